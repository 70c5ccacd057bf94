/*
 * A fixed-size inventory that pairs an ItemStoreData keyed Perch with one TensileSlot per index.
 * It gets Container behaviour from DataInventory and side rules from SlotInventory.
 */
package ho.artisan.lib.inventory;

import com.google.common.collect.ImmutableList;

import ho.artisan.lib.data.compound.ItemStoreData;
import ho.artisan.lib.data.structure.TensileSlot;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PerchInventory implements DataInventory, SlotInventory {

    private final ItemStoreData storeData;
    private final List<TensileSlot> list;

    public PerchInventory(int size) {
        this.storeData = new ItemStoreData("Perch", size);
        this.list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // TensileSlot i sits at list position i, which the index lookups in SlotInventory and
            // toSlot depend on; new slots allow no sides.
            list.add(new TensileSlot(i));
        }
    }

    @NotNull
    @Override
    public ItemStoreData itemStore() {
        return storeData;
    }

    @Override
    public ImmutableList<TensileSlot> getSlots() {
        // Returns a fresh copy on each call, so callers cannot change the list, though the
        // TensileSlot objects are shared.
        return ImmutableList.copyOf(list);
    }

    @Override
    public void m_6596_() {
    }


}
