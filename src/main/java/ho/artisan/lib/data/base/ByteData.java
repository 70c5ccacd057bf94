/*
 * Byte entry stored in NBT under its key and sent over the network as a single raw byte.
 */
package ho.artisan.lib.data.base;

import ho.artisan.lib.data.MutableData;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;

public class ByteData extends MutableData<Byte> {
    public ByteData(String key, byte value) {
        super(key, value);
    }

    @Override
    public void write(CompoundTag nbt) {
        nbt.m_128344_(key(), get());
    }

    @Override
    public void read(CompoundTag nbt) {
        this.set(nbt.m_128445_(key()));
    }


    /**
     * Nothing in the buffer names this value, so its position among the map's entries must match
     * on both sides. A null value fails on unboxing.
     */
    @Override
    public void write(FriendlyByteBuf buf) {
        buf.writeByte(get());
    }

    @Override
    public void read(FriendlyByteBuf buf) {
        this.set(buf.readByte());
    }
}
