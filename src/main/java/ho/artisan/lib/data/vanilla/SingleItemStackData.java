/*
 * Saves one ItemStack as a nested compound tag under its key and rebuilds it from that compound on
 * read.
 */
package ho.artisan.lib.data.vanilla;

import ho.artisan.lib.data.MutableData;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class SingleItemStackData extends MutableData<ItemStack> {

    public SingleItemStackData(String key, ItemStack value) {
        super(key, value);
    }

    @Override
    public void write(CompoundTag root) {
        CompoundTag nbt = new CompoundTag();
        get().m_41739_(nbt);
        // The stack gets its own compound so its entries do not mix with other keys in root.
        root.m_128365_(key(), nbt);
    }

    @Override
    public void read(CompoundTag nbt) {
        set(ItemStack.m_41712_(nbt.m_128469_(key())));
    }
}
