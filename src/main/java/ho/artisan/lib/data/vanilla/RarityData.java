/*
 * Stores a Rarity under a key and gives EnumData Rarity::valueOf to rebuild it from a name.
 */
package ho.artisan.lib.data.vanilla;

import ho.artisan.lib.data.base.EnumData;

import net.minecraft.world.item.Rarity;

public class RarityData extends EnumData<Rarity> {
    public RarityData(String key, Rarity value) {
        super(key, value, Rarity::valueOf);
    }
}
