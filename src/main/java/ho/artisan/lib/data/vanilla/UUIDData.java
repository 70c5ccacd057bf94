/*
 * Saves a UUID under its key in NBT and also writes and reads it straight on a network buffer, so
 * buffer reads must follow the same field order as the writes.
 */
package ho.artisan.lib.data.vanilla;

import ho.artisan.lib.data.MutableData;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;

public class UUIDData extends MutableData<UUID> {
    public UUIDData(String key, UUID value) {
        super(key, value);
    }

    @Override
    public void write(CompoundTag nbt) {
        nbt.m_128362_(key(), get());
    }

    @Override
    public void read(CompoundTag nbt) {
        set(nbt.m_128342_(key()));
    }

    @Override
    public void write(FriendlyByteBuf buf) {
        buf.m_130077_(get());
    }

    @Override
    public void read(FriendlyByteBuf buf) {
        set(buf.m_130259_());
    }
}
