/*
 * Describes the rules for one slot index: which sides may insert, which may extract, and a
 * predicate on accepted stacks. The builder methods change the two direction sets and return this,
 * so calls can be chained. SlotInventory reads these rules for side-based access. toSlot makes a
 * Slot whose acceptance check looks up the rule at the same index in the given inventory.
 */
package ho.artisan.lib.data.structure;

import ho.artisan.lib.inventory.SlotInventory;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.Direction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class TensileSlot implements Comparable<TensileSlot> {
    public final int slot;
    private final Set<Direction> inputs = new HashSet<>();
    private final Set<Direction> outputs = new HashSet<>();
    /**
     * Accepts every stack until condition replaces it.
     */
    private Predicate<ItemStack> condition = itemStack -> true;

    public TensileSlot(int slot) {
        this.slot = slot;
    }

    public boolean testO(Direction direction) {
        return outputs.contains(direction);
    }

    public boolean testI(Direction direction) {
        return inputs.contains(direction);
    }

    public boolean test(ItemStack stack) {
        return condition.test(stack);
    }

    public TensileSlot condition(Predicate<ItemStack> condition) {
        this.condition = condition;
        return this;
    }

    public TensileSlot applyOAll() {
        return applyO(Direction.values());
    }

    public TensileSlot applyO(@NotNull Direction... directions) {
        Collections.addAll(outputs, directions);
        return this;
    }

    public TensileSlot applyO(@NotNull Direction direction) {
        outputs.add(direction);
        return this;
    }

    public TensileSlot excludeO(@NotNull Direction... directions) {
        // Directions not in the set are ignored; List.of throws on a null element.
        List.of(directions).forEach(outputs::remove);
        return this;
    }

    public TensileSlot excludeO(@NotNull Direction direction) {
        outputs.remove(direction);
        return this;
    }

    public TensileSlot applyIAll() {
        return applyI(Direction.values());
    }

    public TensileSlot applyI(@NotNull Direction... directions) {
        Collections.addAll(inputs, directions);
        return this;
    }

    public TensileSlot applyI(@NotNull Direction direction) {
        inputs.add(direction);
        return this;
    }

    public TensileSlot excludeI(@NotNull Direction... directions) {
        List.of(directions).forEach(inputs::remove);
        return this;
    }

    public TensileSlot excludeI(@NotNull Direction direction) {
        inputs.remove(direction);
        return this;
    }

    /**
     * Ordering uses only the slot index, while equals also compares both sets and the condition,
     * so two slots can compare as 0 and still be unequal.
     */
    @Override
    public int compareTo(@NotNull TensileSlot tensileSlot) {
        return Integer.compare(slot, tensileSlot.slot);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TensileSlot that)) return false;
        // Lambdas use identity equals, so two separately created conditions count as different.
        return slot == that.slot && Objects.equals(inputs, that.inputs) && Objects.equals(outputs, that.outputs) && Objects.equals(condition, that.condition);
    }

    @Override
    public int hashCode() {
        return Objects.hash(slot, inputs, outputs, condition);
    }

    public Slot toSlot(SlotInventory slotInventory, int x, int y) {
        return new Slot(slotInventory, slot, x, y) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                // The check uses the TensileSlot stored at position slot in slotInventory's list,
                // not this object, so that list must be indexed by slot number.
                return slotInventory.getSlots().get(TensileSlot.this.slot).test(stack);
            }
        };
    }
}
