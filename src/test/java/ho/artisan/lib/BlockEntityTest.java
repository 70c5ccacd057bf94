/*
 * JUnit tests that pin down the library's block behaviour through ExampleBlockEntity and
 * ExampleMenu: saving and loading tags, the update packet, the menu buffer, item store slot
 * operations, the merge order of addStack, push/peek/pop, per-face slot rules, naming and menu
 * layout. JUnit makes a new instance of the class for each test method, so the block field starts
 * empty with progress 0 in every test. GEM, TOOL and the assertion helpers come from DataTest
 * through the static import.
 */
package ho.artisan.lib;

import example.HOLibraryExample.ExampleBlockEntity;
import example.HOLibraryExample.ExampleMenu;

import ho.artisan.lib.data.compound.ItemStoreData;
import ho.artisan.lib.inventory.PerchInventory;

import java.util.EmptyStackException;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import static ho.artisan.lib.DataTest.*;
import static org.junit.jupiter.api.Assertions.*;

class BlockEntityTest {
    final ExampleBlockEntity block = new ExampleBlockEntity();

    @Test
    void savedDataLoadsIntoAFreshBlock() {
        block.progress.set(7);
        block.m_6836_(1, new ItemStack(GEM, 4));
        block.customName.set(Component.m_237113_("Named"));
        ExampleBlockEntity loaded = new ExampleBlockEntity();
        // The fresh block starts from defaults, so each assertion below fails unless its value
        // came through the tag.
        loaded.m_142466_(block.m_187482_());
        assertEquals(7, loaded.progress.get());
        assertSameValue(block.items.get(), loaded.items.get());
        assertEquals("Named", loaded.m_5446_().getString());
    }

    @Test
    void updatePacketBringsClientToServerValues() {
        ExampleBlockEntity client = new ExampleBlockEntity();
        block.m_6836_(0, new ItemStack(GEM, 4));
        block.progress.set(3);
        client.m_142466_(((ClientboundBlockEntityDataPacket) block.m_58483_()).m_131708_());
        assertSameValue(block.items.get(), client.items.get());
        assertEquals(3, client.progress.get());

        // The second packet must clear the client's slot; a tag that left the emptied slot out
        // could leave the client holding four gems.
        block.m_8016_(0);
        client.m_142466_(((ClientboundBlockEntityDataPacket) block.m_58483_()).m_131708_());
        assertTrue(client.m_8020_(0).m_41619_());
    }

    @Test
    void packetBufferFeedsTheMenu() {
        block.progress.set(11);
        block.m_6836_(2, new ItemStack(GEM, 8));
        FriendlyByteBuf buf = buffer();
        // The menu wraps an unrelated three-slot PerchInventory, so its values can arrive only
        // through the buffer.
        block.writePacketByteBuf(buf);
        ExampleMenu menu = new ExampleMenu(1, new Inventory(new Player()), new PerchInventory(3));
        menu.readPacketByteBuf(buf);
        assertEquals(11, menu.progress.get());
        assertSameValue(block.items.get(), menu.items.get());
    }

    @Test
    void itemStoreSetsTakesAndClears() {
        ItemStoreData store = new ItemStoreData("Items", 2);
        // The test expects 64 of the 100 to stay, which is the container limit; taking 10 then
        // leaves 54 for m_8016_ to remove.
        store.m_6836_(0, new ItemStack(GEM, 100));
        assertEquals(64, store.m_8020_(0).m_41613_());
        assertEquals(10, store.m_7407_(0, 10).m_41613_());
        assertEquals(54, store.m_8016_(0).m_41613_());
        assertTrue(store.m_8020_(0).m_41619_());
        store.m_6836_(1, new ItemStack(GEM, 1));
        store.m_6211_();
        assertTrue(store.m_7983_());
    }

    @Test
    void addStackMergesThenFillsEmptySlotsThenReturnsTheRest() {
        // Merging comes first: 4 of the 10 top slot 1 up to 64, and the other 6 fill the empty
        // slot 0, so nothing is returned.
        block.m_6836_(1, new ItemStack(GEM, 60));
        assertTrue(block.addStack(new ItemStack(GEM, 10)).m_41619_());
        assertEquals(64, block.m_8020_(1).m_41613_());
        assertSameValue(new ItemStack(GEM, 6), block.m_8020_(0));

        block.m_6836_(2, new ItemStack(TOOL, 1));
        // Now every slot is taken and TOOL stacks only to 1, so the whole stack must come back.
        assertSameValue(new ItemStack(TOOL, 1), block.addStack(new ItemStack(TOOL, 1)));
    }

    @Test
    void stackPushesPeeksAndPops() {
        ItemStack first = new ItemStack(GEM, 1), second = new ItemStack(TOOL, 1);
        block.push(first);
        block.push(second);
        // Last in, first out; assertSame requires the pushed objects themselves, not copies.
        assertSame(second, block.peek());
        assertSame(second, block.pop());
        assertSame(first, block.pop());
        for (int i = 0; i < 3; i++) block.pop();
        assertThrows(EmptyStackException.class, block::peek);
        assertThrows(EmptyStackException.class, block::pop);
    }

    @Test
    void faceRulesDecideWhatGoesInAndOut() {
        ItemStack gem = new ItemStack(GEM, 1);
        // A face with no rule gives an empty array, not null.
        assertArrayEquals(new int[]{0, 1}, block.m_7071_(Direction.UP));
        assertArrayEquals(new int[]{2}, block.m_7071_(Direction.DOWN));
        assertArrayEquals(new int[0], block.m_7071_(Direction.NORTH));
        assertTrue(block.m_7155_(0, gem, Direction.UP));
        assertFalse(block.m_7155_(0, new ItemStack(TOOL, 1), Direction.UP));
        assertFalse(block.m_7155_(2, gem, Direction.UP));
        assertTrue(block.m_7157_(2, gem, Direction.DOWN));
        assertFalse(block.m_7157_(0, gem, Direction.DOWN));

        // A slot past the end and a null face must each be refused without throwing.
        assertFalse(block.m_7155_(3, gem, Direction.UP));
        assertFalse(block.m_7157_(3, gem, Direction.DOWN));
        assertFalse(block.m_7155_(1, gem, null));
        assertFalse(block.m_7157_(2, gem, null));

        PerchInventory perch = new PerchInventory(2);
        assertFalse(perch.m_7155_(0, gem, Direction.NORTH));
        // A bare PerchInventory slot refuses every face until applyIAll opens insertion from all
        // of them.
        perch.getSlots().get(0).applyIAll();
        assertTrue(perch.m_7155_(0, gem, Direction.NORTH));
    }

    @Test
    void nameIsTheCustomNameElseTheContainerName() {
        // Until customName is set, the name falls back to the text from getContainerName.
        assertEquals("Example", block.m_7755_().getString());
        block.customName.set(Component.m_237113_("Named"));
        assertEquals("Named", block.m_7755_().getString());
    }

    @Test
    void menuHoldsPlayerAndTensileSlots() {
        Player player = new Player();
        Inventory inventory = new Inventory(player);
        ExampleMenu menu = assertInstanceOf(ExampleMenu.class, block.m_7208_(1, inventory, player));
        List<Slot> slots = menu.f_38839_;
        assertEquals(36 + 2, slots.size());
        // Expected player layout: slots 0 to 26 are three rows of nine starting at (8, 84), 18
        // apart, so slot 26 sits at 8 + 8 × 18 = 152 and 84 + 2 × 18 = 120; the hotbar starts at
        // slot 27, at (8, 142).
        assertSlot(slots.get(0), inventory, 8, 84);
        assertSlot(slots.get(26), inventory, 152, 120);
        assertSlot(slots.get(27), inventory, 8, 142);
        // The tensile slots come after the 36 player slots, in the order they were added, and wrap
        // the block itself.
        assertSlot(slots.get(36), block, 56, 17);
        assertSlot(slots.get(37), block, 116, 35);
        // Slot 36 wraps block slot 0, so it carries that slot's stackable-only condition.
        assertTrue(slots.get(36).m_5857_(new ItemStack(GEM, 1)));
        assertFalse(slots.get(36).m_5857_(new ItemStack(TOOL, 1)));
        assertTrue(menu.m_6875_(player));
    }

    /**
     * The container is compared by identity and the position as one pair, so a failure shows both
     * coordinates.
     */
    void assertSlot(Slot slot, Object container, int x, int y) {
        assertSame(container, slot.f_40218_);
        assertEquals(List.of(x, y), List.of(slot.f_40220_, slot.f_40221_));
    }
}
