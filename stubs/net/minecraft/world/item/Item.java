// Stand-in for Minecraft's Item: an item with a max stack size. Its id and the id-to-item
// lookup used by ItemStack.of are the stand-in's own, in place of the game's registry.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class Item {
    static final Map<String, Item> BY_ID = new HashMap<>();
    final String id;
    final int maxStackSize;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.id = "item" + BY_ID.size();
        BY_ID.put(id, this);
    }

    public static class Properties {
        private int maxStackSize = 64;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
