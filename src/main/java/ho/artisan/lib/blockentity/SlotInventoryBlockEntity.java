/*
 * Lets subclasses declare slot handles over the inventory, list them in sorted order and read the
 * stack behind each handle.
 */
package ho.artisan.lib.blockentity;

import com.google.common.collect.ImmutableList;

import ho.artisan.lib.data.structure.TensileSlot;
import ho.artisan.lib.inventory.SlotInventory;

import java.util.Set;
import java.util.TreeSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class SlotInventoryBlockEntity extends InventoryBlockEntity implements SlotInventory {

    /**
     * A TreeSet with no comparator needs TensileSlot to be comparable. It keeps the slots sorted
     * and drops any slot that compares equal to one already held.
     */
    private final Set<TensileSlot> slots = new TreeSet<>();

    public SlotInventoryBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
    }

    @Override
    public ImmutableList<TensileSlot> getSlots() {
        return ImmutableList.copyOf(slots);
    }

    /**
     * Returns the new handle even when the set rejected it as a duplicate, so callers get a usable
     * handle either way.
     */
    protected TensileSlot slot(int slot) {
        var tensile = new TensileSlot(slot);
        slots.add(tensile);
        return tensile;
    }

    public ItemStack getStack(TensileSlot tensileSlot) {
        return super.m_8020_(tensileSlot.slot);
    }
}
