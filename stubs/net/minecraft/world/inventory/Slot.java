// Stand-in for Minecraft's Slot: one slot of a container, placed on a screen.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public final Container f_40218_;
    public int f_40219_;
    public final int f_40220_;
    public final int f_40221_;

    /**
     * The slot argument is dropped, unlike in Minecraft's Slot.
     */
    public Slot(Container container, int slot, int x, int y) {
        this.f_40218_ = container;
        this.f_40220_ = x;
        this.f_40221_ = y;
    }

    public boolean m_5857_(ItemStack stack) {
        return true;
    }
}
