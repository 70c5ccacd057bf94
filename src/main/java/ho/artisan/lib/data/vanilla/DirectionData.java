/*
 * Stores a Direction under a key and gives EnumData Direction::valueOf to turn a name back into a
 * value.
 */
package ho.artisan.lib.data.vanilla;

import ho.artisan.lib.data.base.EnumData;

import net.minecraft.core.Direction;

public class DirectionData extends EnumData<Direction> {
    public DirectionData(String key, Direction value) {
        super(key, value, Direction::valueOf);
    }
}
