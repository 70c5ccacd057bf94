/*
 * Base container menu that binds a SlotInventory, lays out the player's 27 main and 9 hotbar
 * slots, and keeps IData values by key. Subclasses register values with data() and add their own
 * slots with addTensileSlot, and readPacketByteBuf fills every registered value from one buffer.
 */
package ho.artisan.lib.screenhandler;

import ho.artisan.lib.data.IData;
import ho.artisan.lib.data.structure.TensileSlot;
import ho.artisan.lib.inventory.SlotInventory;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;

import org.jetbrains.annotations.Nullable;

public abstract class TensileScreenHandler extends AbstractContainerMenu {

    public final SlotInventory inventory;
    private final Map<String, IData<?>> dataMap;

    public TensileScreenHandler(
            @Nullable MenuType<?> type,
            int syncId,
            Inventory playerInventory,
            SlotInventory inventory) {
        super(type, syncId);

        this.dataMap = new HashMap<>();
        this.inventory = inventory;
        this.inventory.m_5856_(playerInventory.f_35978_);

        int k;
        for(k = 0; k < 3; ++k) {
            for(int l = 0; l < 9; ++l) {
                // Main inventory indices start at 9, so row k=1, column l=2 gives index 20 at
                // x=44, y=102.
                this.m_38897_(new Slot(playerInventory, l + k * 9 + 9, 8 + l * 18, 84 + k * 18));
            }
        }

        for(k = 0; k < 9; ++k) {
            // Hotbar indices 0 to 8 sit in one row at y=142.
            this.m_38897_(new Slot(playerInventory, k, 8 + k * 18, 142));
        }
    }

    protected <K extends IData<T>, T> K data(K iData) {
        // A second value with the same key replaces the first.
        this.dataMap.put(iData.key(), iData);
        return iData;
    }

    public void readPacketByteBuf(FriendlyByteBuf buf) {
        // Each value reads its own bytes from buf in turn, in the map's iteration order.
        dataMap.forEach((k, v) ->
            v.read(buf)
        );
    }

    public boolean m_6875_(Player player) {
        return this.inventory.m_6542_(player);
    }

    // Util methods

    protected Slot addTensileSlot(int slot, int x, int y) {
        // Takes the slot definition at that index in the inventory's slot list and places it at x,
        // y.
        return m_38897_(inventory.getSlots().get(slot).toSlot(inventory, x, y));
    }
}
