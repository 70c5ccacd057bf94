/*
 * Enum entry saved as the constant's name and restored through the caller-supplied cast function.
 * It has no buffer override, so IData's tag-wrapping form is used on the network.
 */
package ho.artisan.lib.data.base;

import ho.artisan.lib.data.MutableData;

import java.util.function.Function;

import net.minecraft.nbt.CompoundTag;

public class EnumData<T extends Enum<T>> extends MutableData<T> {

    private final Function<String, T> cast;

    public EnumData(String key, T value, Function<String, T> cast) {
        super(key, value);
        this.cast = cast;
    }

    @Override
    public void write(CompoundTag nbt) {
        nbt.m_128359_(key(), get().name());
    }

    /**
     * cast receives the stored name, and whatever it returns is what set receives. For example,
     * Enum::valueOf as cast would throw on an unknown name.
     */
    @Override
    public void read(CompoundTag nbt) {
        this.set(cast.apply(nbt.m_128461_(key())));
    }
}
