/*
 * Base for recipes over a DataInventory that hold an id and their own DataMap; subclasses register
 * IData values through data(), and both reload overloads forward new values into that same map.
 */
package ho.artisan.lib.recipe;

import ho.artisan.lib.data.DataMap;
import ho.artisan.lib.data.IData;
import ho.artisan.lib.inventory.DataInventory;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;

public abstract class TensileRecipe<I extends DataInventory> implements Recipe<I> {
    protected final ResourceLocation id;

    private final DataMap dataMap = DataMap.create();

    public TensileRecipe(ResourceLocation id) {
        this.id = id;
    }

    public <T> void reload(IData<T> data) {
        this.dataMap.reload(data);
    }

    public void reload(DataMap dataMap) {
        this.dataMap.reload(dataMap);
    }

    /**
     * Returns whatever DataMap.put gives back for the registered value.
     */
    protected <K extends IData<T>, T> K data(K iData) {
        return dataMap.put(iData);
    }

    public ResourceLocation m_6423_() {
        return this.id;
    }

}
