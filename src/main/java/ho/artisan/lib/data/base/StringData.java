/*
 * String entry stored as an NBT string under its key; over the network it uses m_130070_ and
 * m_130277_ with no key.
 */
package ho.artisan.lib.data.base;

import ho.artisan.lib.data.MutableData;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;

public class StringData extends MutableData<String> {
    public StringData(String key, String value) {
        super(key, value);
    }

    @Override
    public void write(CompoundTag nbt) {
        nbt.m_128359_(key(), get());
    }

    @Override
    public void read(CompoundTag nbt) {
        this.set(nbt.m_128461_(key()));
    }


    /**
     * Nothing identifies this value in the buffer, so reader and writer must visit entries in the
     * same order.
     */
    @Override
    public void write(FriendlyByteBuf buf) {
        buf.m_130070_(get());
    }

    @Override
    public void read(FriendlyByteBuf buf) {
        this.set(buf.m_130277_());
    }
}
