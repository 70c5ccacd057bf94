/*
 * Int entry stored in NBT under its key and sent over the network as a raw four-byte int.
 */
package ho.artisan.lib.data.base;

import ho.artisan.lib.data.MutableData;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;

public class IntData extends MutableData<Integer> {
    public IntData(String key, int value) {
        super(key, value);
    }

    @Override
    public void write(CompoundTag nbt) {
        nbt.m_128405_(key(), get());
    }

    @Override
    public void read(CompoundTag nbt) {
        this.set(nbt.m_128451_(key()));
    }


    /**
     * No key travels with the value, so the reading map must visit its entries in the writer's
     * order to land this int in the right entry.
     */
    @Override
    public void write(FriendlyByteBuf buf) {
        buf.writeInt(get());
    }

    @Override
    public void read(FriendlyByteBuf buf) {
        this.set(buf.readInt());
    }
}
