/*
 * Block entity base that keeps a map of keyed data entries and saves, loads and serializes all of
 * them alongside the block entity's own state. Subclasses register entries as field initializers
 * through data. This works because the map is built in this constructor, before any subclass field
 * is set.
 */
package ho.artisan.lib.blockentity;

import ho.artisan.lib.data.DataMap;
import ho.artisan.lib.data.IData;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class TensileBlockEntity extends BlockEntity {

    private final DataMap dataMap;

    public TensileBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
        dataMap = DataMap.create();

    }

    /**
     * Returns its argument, so a field can be declared and registered in one expression. An entry
     * with the same key replaces the earlier one.
     */
    protected <K extends IData<T>,T> K data(K iData) {
        return dataMap.put(iData);
    }

    /**
     * Writes entries in the map's iteration order, and the fixed-size types add no key, so the
     * reading side must hold the same entries.
     */
    public void writePacketByteBuf(FriendlyByteBuf packetByteBuf) {
        dataMap.write(packetByteBuf);
    }

    /**
     * The superclass writes first, then each registered entry adds its own part to the same tag.
     */
    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        dataMap.write(nbt);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        dataMap.read(nbt);
    }


    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        return m_187482_();
    }
}
