/*
 * Lets a class become a Container by supplying only an ItemStoreData, with each Container method
 * forwarded to that store. It also holds the static NBT helpers that ItemStoreData uses. writeNBT
 * saves each stack for which m_41619_ is false, tagged with its slot index. readNBT puts the
 * stacks back at those indices.
 */
package ho.artisan.lib.inventory;

import ho.artisan.lib.data.compound.ItemStoreData;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public interface DataInventory extends Container {

    @NotNull
    ItemStoreData itemStore();

    @Override
    default int m_6643_() {
        return itemStore().m_6643_();
    }

    @Override
    default boolean m_7983_() {
        return itemStore().m_7983_();
    }

    @Override
    default ItemStack m_8020_(int slot) {
        return itemStore().m_8020_(slot);
    }

    @Override
    default ItemStack m_7407_(int slot, int amount) {
        return itemStore().m_7407_(slot, amount);
    }

    @Override
    public default ItemStack m_8016_(int slot) {
        return itemStore().m_8016_(slot);
    }

    @Override
    default void m_6836_(int slot, ItemStack stack) {
        itemStore().m_6836_(slot, stack);
    }

    @Override
    default boolean m_6542_(Player player) {
        return itemStore().m_6542_(player);
    }

    @Override
    public default void m_6211_() {
        itemStore().m_6211_();
    }

    public static void writeNBT(CompoundTag nbt, String key, List<ItemStack> list) {
        ListTag nbtList = new ListTag();
        for (int i = 0; i < list.size(); i++) {
            ItemStack itemStack = list.get(i);
            if (!itemStack.m_41619_()) {
                CompoundTag nbtCompound = new CompoundTag();
                // The index is cast to a byte, so slots 128 to 255 are stored as negative values
                // and readNBT masks them back with & 255; only indices 0 to 255 round-trip.
                nbtCompound.m_128344_("Slot", (byte) i);
                itemStack.m_41739_(nbtCompound);
                nbtList.add(nbtCompound);
            }
        }
        nbt.m_128365_(key, nbtList);
    }

    public static void readNBT(CompoundTag nbt, String key, List<ItemStack> list) {
        // Tag type 10 selects the compound entries of the list.
        ListTag nbtList = nbt.m_128437_(key, 10);
        for (int i = 0; i < nbtList.size(); i++) {
            CompoundTag nbtCompound = nbtList.m_128728_(i);
            int slot = nbtCompound.m_128445_("Slot") & 255;
            // Saved slots at or past the list size are dropped, so loading into a smaller store
            // keeps only the slots that fit.
            if (slot < list.size()) {
                list.set(slot, ItemStack.m_41712_(nbtCompound));
            }
        }
    }

}
