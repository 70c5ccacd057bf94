/*
 * Runs the library outside a game. startMod reads the first modId in META-INF/mods.toml, requires
 * it to equal the value of HOLibraryForge's @Mod annotation, and only then constructs
 * HOLibraryForge. ExampleBlockEntity registers an item store and a progress value through
 * data(...) and sets per-face slot rules, and ExampleMenu registers data under matching keys. main
 * fills one block, loads that block's m_187482_ tag into a fresh block through m_142466_, and
 * prints what the fresh block holds.
 */
package example;

import architectury_inject_HOLibrary_common_a892311e25454f40b802a1302f42d2b5_156a00d70e14283add1a5d10e65414bda4828722c58a1390ff1b6eef2dfb96d7HOLibrarycommon400devjar.PlatformMethods;

import ho.artisan.lib.blockentity.ScreenBlockEntity;
import ho.artisan.lib.data.base.IntData;
import ho.artisan.lib.data.compound.ItemStoreData;
import ho.artisan.lib.data.vanilla.MutableTextData;
import ho.artisan.lib.forge.HOLibraryForge;
import ho.artisan.lib.inventory.SlotInventory;
import ho.artisan.lib.screenhandler.TensileScreenHandler;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;

/**
 * Starts the mod as Forge does, then uses the library as a mod and the world would.
 */
public final class HOLibraryExample {

    /**
     * Forge's part: reads the modId of META-INF/mods.toml, checks that HOLibraryForge's @Mod names it and
     * constructs the mod class.
     */
    public static String startMod() throws Exception {
        String modsToml;
        try (InputStream in = HOLibraryExample.class.getResourceAsStream("/META-INF/mods.toml")) {
            modsToml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Group 1 is the text between the quotes of the first match, with spaces allowed around
        // the equals sign: modId = "abc" gives abc.
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]*)\"").matcher(modsToml);
        // find runs first, so group(1) is read only after a match; with no modId line or a
        // different id, the code stops here before the mod class is built.
        if (!modId.find() || !modId.group(1).equals(HOLibraryForge.class.getAnnotation(Mod.class).value())) {
            throw new IllegalStateException("mods.toml declares no mod that HOLibraryForge's @Mod names");
        }
        // Needs a public no-argument constructor; reflection wraps any exception that the
        // constructor throws in InvocationTargetException.
        HOLibraryForge.class.getConstructor().newInstance();
        return modId.group(1);
    }

    /** A mod's block: an input slot that takes stackable items, a second input and an output below. */
    public static class ExampleBlockEntity extends ScreenBlockEntity {
        public final ItemStoreData items = data(new ItemStoreData("Items", 3));
        public final IntData progress = data(new IntData("Progress", 0));

        public ExampleBlockEntity() {
            super(null, new BlockPos(0, 64, 0), null);
            // Only stacks whose max stack size is above 1 enter slot 0 from the top, so GEM passes
            // and the max-1 TOOL is refused.
            slot(0).applyI(Direction.UP).condition(stack -> stack.m_41741_() > 1);
            slot(1).applyI(Direction.UP);
            // Slot 2 opens for extraction from the bottom only, and the tests expect DOWN to list
            // just slot 2.
            slot(2).applyO(Direction.DOWN);
        }

        @NotNull
        @Override
        public ItemStoreData itemStore() {
            // The tests rely on container calls on the block landing in this same registered
            // store, the one that the tag and buffer carry.
            return items;
        }

        @Override
        protected Component getContainerName() {
            return Component.m_237113_("Example");
        }

        @Override
        protected AbstractContainerMenu createScreenHandler(int syncId, Inventory playerInventory) {
            // Passing this makes the menu's tensile slots hold the block itself as their
            // container.
            return new ExampleMenu(syncId, playerInventory, this);
        }
    }

    /** The block's menu: its input and output slots, and the same data as the block, to read its buffer. */
    public static class ExampleMenu extends TensileScreenHandler {
        /**
         * The block has customName through its superclass; these keys match what the block writes,
         * so readPacketByteBuf can fill them.
         */
        public final MutableTextData customName = data(new MutableTextData("CustomName", Component.m_237119_()));
        public final ItemStoreData items = data(new ItemStoreData("Items", 3));
        public final IntData progress = data(new IntData("Progress", 0));

        public ExampleMenu(int syncId, Inventory playerInventory, SlotInventory inventory) {
            super(null, syncId, playerInventory, inventory);
            addTensileSlot(0, 56, 17);
            addTensileSlot(2, 116, 35);
        }
    }

    public static void main(String[] args) throws Exception {
        System.out.println("mod " + startMod() + " started on " + PlatformMethods.getCurrentTarget());

        Item gem = new Item(new Item.Properties());
        ExampleBlockEntity block = new ExampleBlockEntity();
        // The block is empty, so the 12 gems are expected in slot 0, the first empty slot.
        block.addStack(new ItemStack(gem, 12));
        // The max-1 item cannot join the gems, so it goes to slot 1.
        block.addStack(new ItemStack(new Item(new Item.Properties().m_41487_(1)), 1));
        block.progress.set(7);

        ExampleBlockEntity loaded = new ExampleBlockEntity();
        loaded.m_142466_(block.m_187482_());
        for (int i = 0; i < loaded.m_6643_(); i++) {
            ItemStack stack = loaded.m_8020_(i);
            // m_150942_ compares items only, so the count does not matter, and an empty slot is
            // printed as empty instead. Expected output: slot 0 12 gem, slot 1 1 tool, slot 2
            // empty, progress 7.
            String item = ItemStack.m_150942_(stack, new ItemStack(gem, 1)) ? "gem" : "tool";
            System.out.println("slot " + i + ": " + (stack.m_41619_() ? "empty" : stack.m_41613_() + " " + item));
        }
        System.out.println("progress: " + loaded.progress.get());
    }
}
