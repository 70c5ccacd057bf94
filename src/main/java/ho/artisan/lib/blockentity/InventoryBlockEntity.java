/*
 * Adds item-stack behaviour on top of a data-backed block entity. addStack first merges an
 * incoming stack into slots that already match it, then into the first slot for which m_41619_
 * holds, and hands back whatever did not fit. The same storage can also be used as a stack: push,
 * peek and pop work on the last entry of itemStore().list.
 */
package ho.artisan.lib.blockentity;

import ho.artisan.lib.inventory.DataInventory;

import java.util.EmptyStackException;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class InventoryBlockEntity extends TensileBlockEntity implements DataInventory {
    public InventoryBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
    }

    /**
     * Works on a copy made by m_41777_, so the caller's stack is left as it was. Returns f_41583_
     * when everything was placed, otherwise the leftover copy; the check after each pass skips
     * work that is no longer needed.
     */
    public ItemStack addStack(ItemStack stack) {
        if (stack.m_41619_()) {
            return ItemStack.f_41583_;
        }
        stack = stack.m_41777_();
        addToExistingSlot(stack);
        if (stack.m_41619_()) {
            return ItemStack.f_41583_;
        }
        addToNewSlot(stack);
        if (stack.m_41619_()) {
            return ItemStack.f_41583_;
        }
        return stack;
    }

    /**
     * Places the whole remainder into the first slot for which m_41619_ holds, then sets the
     * remainder's count to zero; with no such slot the remainder is left unchanged.
     */
    private void addToNewSlot(ItemStack stack) {
        for (int i = 0; i < this.m_6643_(); i++) {
            ItemStack itemStack = this.m_8020_(i);
            if (!itemStack.m_41619_()) continue;
            this.m_6836_(i, stack.m_41777_());
            stack.m_41764_(0);
            return;
        }

    }

    /**
     * Tops up each slot that m_150942_ pairs with the stack, in index order, and stops as soon as
     * the stack runs out.
     */
    private void addToExistingSlot(ItemStack stack) {
        for (int i = 0; i < this.m_6643_(); i++) {
            ItemStack itemStack = this.m_8020_(i);
            if (!ItemStack.m_150942_(itemStack, stack)) continue;
            transfer(stack, itemStack);
            if (stack.m_41619_()) {
                return;
            }
        }

    }

    /**
     * Moves as much as fits under the smaller of the two limits. For example, limits 64 and 16
     * with the target at 10 and the source at 8 give maxCount 16 and amount min(8, 6) = 6. m_6596_
     * runs only when something moved.
     */
    private void transfer(ItemStack source, ItemStack target) {
        int maxCount = Math.min(this.m_6893_(), target.m_41741_());
        int amount = Math.min(source.m_41613_(), maxCount - target.m_41613_());
        if (amount > 0) {
            target.m_41769_(amount);
            source.m_41774_(amount);
            this.m_6596_();
        }

    }

    /**
     * peek runs first, so an empty store throws EmptyStackException before anything is removed.
     * Removing index len - 1 assumes m_6643_ equals the list's length.
     */
    public synchronized ItemStack pop() {
        int len = m_6643_();
        ItemStack obj = peek();
        this.itemStore().list.remove(len - 1);
        return obj;
    }

    public synchronized ItemStack peek() {
        int len = m_6643_();
        if (len == 0) {
            throw new EmptyStackException();
        }
        return m_8020_(len - 1);
    }

    public ItemStack push(ItemStack item) {
        this.itemStore().list.add(item);
        return item;
    }
}
