/*
 * Long entry stored in NBT under its key and sent over the network as a raw long.
 */
package ho.artisan.lib.data.base;

import ho.artisan.lib.data.MutableData;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;

public class LongData extends MutableData<Long> {
    public LongData(String key, long value) {
        super(key, value);
    }


    @Override
    public void write(CompoundTag nbt) {
        nbt.m_128356_(key(), get());
    }

    @Override
    public void read(CompoundTag nbt) {
        this.set(nbt.m_128454_(key()));
    }

    /**
     * The buffer form writes no key, so reading relies on entry order matching the writer, and a
     * null value fails on unboxing.
     */
    @Override
    public void write(FriendlyByteBuf buf) {
        buf.writeLong(get());
    }

    @Override
    public void read(FriendlyByteBuf buf) {
        this.set(buf.readLong());
    }
}
