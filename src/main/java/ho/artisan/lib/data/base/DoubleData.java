/*
 * Double entry stored in NBT under its key and sent over the network as a raw double.
 */
package ho.artisan.lib.data.base;

import ho.artisan.lib.data.MutableData;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;

public class DoubleData extends MutableData<Double> {
    public DoubleData(String key, double value) {
        super(key, value);
    }
    @Override
    public void write(CompoundTag nbt) {
        nbt.m_128347_(key(), get());
    }
    @Override
    public void read(CompoundTag nbt) {
        this.set(nbt.m_128459_(key()));
    }

    /**
     * The buffer holds only the value, with no key, so reading depends on entries being visited in
     * the same order as writing.
     */
    @Override
    public void write(FriendlyByteBuf buf) {
        buf.writeDouble(get());
    }
    @Override
    public void read(FriendlyByteBuf buf) {
        this.set(buf.readDouble());
    }
}
