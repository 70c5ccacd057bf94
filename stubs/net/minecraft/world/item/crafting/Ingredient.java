// Stand-in for Minecraft's Ingredient: matches stacks of its items, or empty stacks when it has none.
package net.minecraft.world.item.crafting;

import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient();
    private final ItemStack[] stacks;

    private Ingredient(ItemStack... stacks) {
        this.stacks = stacks;
    }

    public static Ingredient m_43927_(ItemStack... stacks) {
        return new Ingredient(stacks);
    }

    /**
     * Null throws here; Minecraft's Ingredient returns false for null.
     */
    @Override
    public boolean test(ItemStack stack) {
        if (stacks.length == 0) {
            return stack.m_41619_();
        }
        for (ItemStack candidate : stacks) {
            if (!stack.m_41619_() && ItemStack.m_150942_(candidate, stack)) {
                return true;
            }
        }
        return false;
    }
}
