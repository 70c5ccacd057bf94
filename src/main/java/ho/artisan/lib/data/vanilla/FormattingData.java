/*
 * Stores a ChatFormatting under a key and gives EnumData ChatFormatting::valueOf to turn a name
 * back into a value.
 */
package ho.artisan.lib.data.vanilla;

import ho.artisan.lib.data.base.EnumData;

import net.minecraft.ChatFormatting;

public class FormattingData extends EnumData<ChatFormatting> {
    public FormattingData(String key, ChatFormatting value) {
        super(key, value, ChatFormatting::valueOf);
    }
}
