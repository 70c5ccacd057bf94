/*
 * Answers WorldlyContainer side queries from a list of TensileSlot rules. A slot is offered to a
 * side that allows input or output there. Each insert or extract also has to pass the slot's stack
 * condition.
 */
package ho.artisan.lib.inventory;

import com.google.common.collect.ImmutableList;

import ho.artisan.lib.data.structure.TensileSlot;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public interface SlotInventory extends WorldlyContainer {

    ImmutableList<TensileSlot> getSlots();

    @Override
    default int[] m_7071_(Direction side) {
        return getSlots().stream().filter(tensile -> tensile.testI(side) || tensile.testO(side))
                .mapToInt(tensile -> tensile.slot).toArray();
    }

    @Override
    default boolean m_7155_(int slot, ItemStack stack, @Nullable Direction dir) {
        // Slot numbers are used as list positions, so getSlots must be ordered by index; a slot
        // past the end is refused.
        if (slot >= getSlots().size()) return false;
        TensileSlot tensile = getSlots().get(slot);
        return tensile.test(stack) && tensile.testI(dir);
    }

    @Override
    default boolean m_7157_(int slot, ItemStack stack, Direction dir) {
        if (slot >= getSlots().size()) return false;
        TensileSlot tensile = getSlots().get(slot);
        return tensile.test(stack) && tensile.testO(dir);
    }



}
