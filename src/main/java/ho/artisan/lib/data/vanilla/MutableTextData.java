/*
 * Saves a text Component as a serialized string under its key and parses it back on read.
 */
package ho.artisan.lib.data.vanilla;

import ho.artisan.lib.data.MutableData;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentContents;
import net.minecraft.network.chat.MutableComponent;

public class MutableTextData extends MutableData<Component> {

    public MutableTextData(String key, Component value) {
        super(key, value);
    }

    @Override
    public void write(CompoundTag nbt) {
        // Written with m_128359_, which makes the string entry that read checks for with tag type
        // 8.
        nbt.m_128359_(key(), Component.Serializer.m_130703_(get()));
    }

    @Override
    public void read(CompoundTag nbt) {
        // 8 is the string tag type
        if (nbt.m_128425_(key(), 8)) {
            // A missing or non-string entry leaves the value unchanged; a null parse result
            // becomes Component.m_237119_() instead of null.
            MutableComponent text = Component.Serializer.m_130701_(nbt.m_128461_(key()));
            set(text != null ? text : Component.m_237119_());
        }
    }

    public boolean isEmpty() {
        return get().m_214077_() == ComponentContents.f_237124_;
    }
}
