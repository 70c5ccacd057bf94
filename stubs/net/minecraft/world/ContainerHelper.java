// Stand-in for Minecraft's ContainerHelper: splits and takes stacks out of a slot list.
package net.minecraft.world;

import java.util.List;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {

    public static ItemStack m_18969_(List<ItemStack> stacks, int slot, int amount) {
        if (slot < 0 || slot >= stacks.size() || stacks.get(slot).m_41619_() || amount <= 0) {
            return ItemStack.f_41583_;
        }
        return stacks.get(slot).m_41620_(amount);
    }

    public static ItemStack m_18966_(List<ItemStack> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, ItemStack.f_41583_) : ItemStack.f_41583_;
    }
}
