/*
 * Checks an ItemStoreData slot by slot against an ordered list of Ingredients, testing slot i with
 * ingredient i.
 */
package ho.artisan.lib.data.structure;

import ho.artisan.lib.data.compound.ItemStoreData;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.crafting.Ingredient;

public class ItemMatcher {
    private final NonNullList<Ingredient> list;

    private ItemMatcher(NonNullList<Ingredient> list) {
        this.list = list;
    }

    public static ItemMatcher of(NonNullList<Ingredient> list) {
        return new ItemMatcher(list);
    }

    public boolean match(ItemStoreData data, boolean ignoreSize) {
        if (!ignoreSize) {
            if (data.m_6643_() != list.size()) {
                return false;
            }
        }
        // With ignoreSize true, only the shared prefix is compared; for example, 3 slots against 5
        // ingredients tests just the first 3.
        int size = Math.min(data.m_6643_(), list.size());
        for (int i = 0; i < size; i++) {
            if (!list.get(i).test(data.m_8020_(i))) {
                return false;
            }
        }
        return true;
    }

    public boolean match(ItemStoreData data) {
        return match(data, false);
    }

}
