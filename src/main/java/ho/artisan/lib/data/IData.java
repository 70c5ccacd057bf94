/*
 * A keyed value that can save itself to an NBT tag and, by default, to a network buffer.
 */
package ho.artisan.lib.data;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;

import org.jetbrains.annotations.NotNull;

public interface IData<T> extends Supplier<T> {


    @NotNull
    @Override
    T get();

    @NotNull
    String key();


    void write(CompoundTag tag);

    void read(CompoundTag tag);

    /**
     * The default buffer form wraps the tag form: it writes into a fresh CompoundTag and sends
     * that tag whole, and read reverses it.
     */
    default void write(FriendlyByteBuf buf) {
        CompoundTag temp = new CompoundTag();
        write(temp);
        buf.m_130079_(temp);
    }

    default void read(FriendlyByteBuf buf) {
        read(buf.m_130260_());
    }
}
