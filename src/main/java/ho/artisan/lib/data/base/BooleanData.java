/*
 * Boolean entry stored in NBT under its key and sent over the network as a bare boolean.
 */
package ho.artisan.lib.data.base;

import ho.artisan.lib.data.MutableData;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;

public class BooleanData extends MutableData<Boolean> {
    public BooleanData(String key, boolean value) {
        super(key, value);
    }

    @Override
    public void write(CompoundTag nbt) {
        nbt.m_128379_(key(), get());

    }

    @Override
    public void read(CompoundTag nbt) {
        this.set(nbt.m_128471_(key()));
    }


    /**
     * The buffer form carries no key, so reader and writer must visit entries in the same order.
     * The value must be non-null because it is unboxed.
     */
    @Override
    public void write(FriendlyByteBuf buf) {
        buf.writeBoolean(get());
    }

    @Override
    public void read(FriendlyByteBuf buf) {
        this.set(buf.readBoolean());
    }
}
