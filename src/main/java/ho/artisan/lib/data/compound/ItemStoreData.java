/*
 * Keeps a fixed-size list of item stacks under one key and exposes the same list both as saved
 * data and as a Container. Container calls and the NBT written by write and read all work on this
 * one list. The constructor fills every slot with ItemStack.f_41583_, and read resets to that
 * value before loading, so slots missing from the tag do not keep old stacks. Saving and loading
 * are delegated to DataInventory's static helpers.
 */
package ho.artisan.lib.data.compound;

import ho.artisan.lib.data.IData;
import ho.artisan.lib.inventory.DataInventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class ItemStoreData implements IData<List<ItemStack>>, Container {

    private final String key;

    /**
     * Public and mutable; its length, fixed by the constructor's size argument, is the container
     * size and limits which saved slots read can restore.
     */
    public List<ItemStack> list = new ArrayList<>();

    public ItemStoreData(String key, int size) {
        this.key = key;
        for (int i = 0; i < size; i++) {
            list.add(ItemStack.f_41583_);
        }
    }

    @NotNull
    @Override
    public List<ItemStack> get() {
        return list;
    }

    @NotNull
    @Override
    public String key() {
        return key;
    }

    @Override
    public void write(CompoundTag nbt) {
        DataInventory.writeNBT(nbt, key(), list);
    }

    @Override
    public void read(CompoundTag nbt) {
        // write skips stacks for which m_41619_ is true, so without this reset such a slot would
        // keep whatever it held before the read.
        list.replaceAll(stack -> ItemStack.f_41583_);
        DataInventory.readNBT(nbt, key(), list);
    }

    @Override
    public int m_6643_() {
        return list.size();
    }

    @Override
    public boolean m_7983_() {
        for (ItemStack itemStack : get()) {
            if (!itemStack.m_41619_()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return get().get(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        // m_6596_ is called only when the returned stack is not empty by m_41619_.
        ItemStack result = ContainerHelper.m_18969_(get(), slot, amount);
        if (!result.m_41619_()) {
            m_6596_();
        }
        return result;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        return ContainerHelper.m_18966_(list, slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        get().set(slot, stack);
        // The stack is stored first and then trimmed in place, so the stored object is trimmed
        // too; for example, a count of 80 with m_6893_ returning 64 becomes 64.
        if (stack.m_41613_() > m_6893_()) {
            stack.m_41764_(m_6893_());
        }
        m_6596_();
    }

    @Override
    public void m_6596_() {
    }

    @Override
    public boolean m_6542_(Player player) {
        return true;
    }

    @Override
    public void m_6211_() {
        // Each slot goes through m_6836_, so every slot write also calls m_6596_.
        for (int i = 0; i < m_6643_(); i++) {
            m_6836_(i, ItemStack.f_41583_);
        }
        m_6596_();
    }

    @NotNull
    private static ListTag getNbtElements(List<ItemStack> value) {
        ListTag nbtList = new ListTag();
        for (int i = 0; i < value.size(); i++) {
            ItemStack itemStack = value.get(i);
            if (!itemStack.m_41619_()) {
                CompoundTag nbtCompound = new CompoundTag();
                nbtCompound.m_128344_("Slot", (byte) i);
                itemStack.m_41739_(nbtCompound);
                nbtList.add(nbtCompound);
            }
        }
        return nbtList;
    }
}
