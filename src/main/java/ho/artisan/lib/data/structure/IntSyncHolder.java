/*
 * Adapts a list of IntData values to ContainerData, so that index i reads and writes the i-th
 * IntData in insertion order.
 */
package ho.artisan.lib.data.structure;

import ho.artisan.lib.data.base.IntData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.inventory.ContainerData;

public class IntSyncHolder implements ContainerData {

    private final List<IntData> list = new ArrayList<>();

    public IntSyncHolder(int size) {
        for (int i = 0; i < size; i++) {
            // Placeholder entries are keyed Perch-0, Perch-1 and so on, each starting at 0.
            list.add(new IntData("Perch-" + i, 0));
        }
    }

    public IntSyncHolder(IntData... data) {
        Collections.addAll(list, data);
    }

    public IntData find(String key) {
        for (IntData data : list) {
            if (data.key().equals(key)) {
                return data;
            }
        }
        // On a miss, a new IntData is returned that is not added to the list, so setting it
        // changes no indexed value.
        return new IntData(key, 0);
    }

    @Override
    public int m_6413_(int index) {
        return list.get(index).get();
    }

    @Override
    public void m_8050_(int index, int value) {
        list.get(index).set(value);
    }

    @Override
    public int m_6499_() {
        return list.size();
    }
}
