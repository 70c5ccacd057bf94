/*
 * Registry of data entries keyed by each entry's key. It can push every entry into or out of an
 * NBT tag or a network buffer, and can copy values over from another map.
 */
package ho.artisan.lib.data;

import java.util.HashMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;

public class DataMap extends HashMap<String, IData<?>> {

    private DataMap() {
    }

    public static DataMap create() {
        return new DataMap();
    }

    public <K extends IData<T>,T> K put(K iData) {
        this.put(iData.key(), iData);
        return iData;
    }

    /**
     * Copies each value of map into the entry of this map with the same key. Keys missing here,
     * and entries that are not MutableData, are skipped.
     */
    public void reload(DataMap map) {
        map.forEach((key, data) -> this.reload(data));
    }

    public <T> void reload(IData<T> value) {
        IData<T> target;
        try {
            //noinspection unchecked,DataFlowIssue
            target = (IData<T>) this.get(value.key());
        } catch (NullPointerException e) {
            target = null;
        }
        // A missing key gives null, which fails this test, so nothing is set.
        if (target instanceof MutableData<?>) {
            //noinspection unchecked
            ((MutableData<T>) target).set(value.get());
        }
    }

    /**
     * Entries are read in HashMap iteration order, which has to line up with the order the writing
     * map used.
     */
    public void read(FriendlyByteBuf buf) {
        this.forEach((key, data) -> data.read(buf));
    }

    public void write(FriendlyByteBuf buf) {
        this.forEach((key, data) -> data.write(buf));
    }

    public void write(CompoundTag nbt) {
        this.forEach((key, data) -> data.write(nbt));
    }

    public void read(CompoundTag nbt) {
        this.forEach((key, data) -> data.read(nbt));
    }
}
