/*
 * Gives a slot-based block entity a name and a menu. The displayed name comes from a stored custom
 * name when one is set, falling back to a default the subclass supplies, and building the menu is
 * handed to the subclass.
 */
package ho.artisan.lib.blockentity;

import ho.artisan.lib.data.vanilla.MutableTextData;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.Nameable;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public abstract class ScreenBlockEntity extends SlotInventoryBlockEntity implements MenuProvider, Nameable {

    /**
     * Registered through data, so the name is saved, loaded and sent with the other entries under
     * the key "CustomName".
     */
    public final MutableTextData customName = data(new MutableTextData("CustomName", Component.m_237119_()));

    public ScreenBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
    }

    /**
     * Falls back to getContainerName when customName.isEmpty() is true; m_5446_ returns this same
     * result.
     */
    @Override
    public Component m_7755_() {

        return customName.isEmpty() ? getContainerName() : customName.get();

    }

    @Override
    public Component m_5446_() {
        return m_7755_();
    }


    protected abstract Component getContainerName();

    /**
     * The player argument is not passed on; only the sync id and the inventory reach
     * createScreenHandler.
     */
    @Nullable
    public AbstractContainerMenu m_7208_(int syncId, Inventory playerInventory, Player player) {
        return createScreenHandler(syncId, playerInventory);
    }


    protected abstract AbstractContainerMenu createScreenHandler(int syncId, Inventory playerInventory);
}
