/*
 * Short entry stored in NBT under its key and sent over the network as a raw short.
 */
package ho.artisan.lib.data.base;

import ho.artisan.lib.data.MutableData;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;

public class ShortData extends MutableData<Short> {
    public ShortData(String key, short value) {
        super(key, value);
    }
    @Override
    public void write(CompoundTag nbt) {
        nbt.m_128376_(key(), get());
    }
    @Override
    public void read(CompoundTag nbt) {
        this.set(nbt.m_128448_(key()));
    }
    /**
     * With no key in the buffer, this value is matched to its entry only by position, so both maps
     * must visit the same entries in the same order.
     */
    @Override
    public void write(FriendlyByteBuf buf) {
        buf.writeShort(get());
    }

    @Override
    public void read(FriendlyByteBuf buf) {
        this.set(buf.readShort());
    }
}
