/*
 * Float entry stored in NBT under its key and sent over the network as a raw float.
 */
package ho.artisan.lib.data.base;

import ho.artisan.lib.data.MutableData;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;

public class FloatData extends MutableData<Float> {
    public FloatData(String key, float value) {
        super(key, value);
    }

    @Override
    public void write(CompoundTag nbt) {
        nbt.m_128350_(key(), get());
    }

    @Override
    public void read(CompoundTag nbt) {
        this.set(nbt.m_128457_(key()));
    }


    /**
     * Only the value goes into the buffer, so both sides must process the same entries in the same
     * order; a null value fails on unboxing.
     */
    @Override
    public void write(FriendlyByteBuf buf) {
        buf.writeFloat(get());
    }

    @Override
    public void read(FriendlyByteBuf buf) {
        this.set(buf.readFloat());
    }
}
