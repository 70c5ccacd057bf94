/*
 * Round-trip tests for the library's data types, plus the shared fixtures that BlockEntityTest
 * imports. sample builds one IData of each type, holding set values or defaults, always in the
 * same order, so assertSameValues can pair two lists by index after one is written to an NBT tag
 * or a FriendlyByteBuf and the other reads it back. Loaded values are new objects, so
 * assertSameValue compares text, item and count, or list elements instead of equality. Further
 * tests cover DataMap, IntSyncHolder, ItemMatcher and TensileRecipe reloading.
 */
package ho.artisan.lib;

import ho.artisan.lib.data.DataMap;
import ho.artisan.lib.data.IData;
import ho.artisan.lib.data.base.*;
import ho.artisan.lib.data.compound.ItemStoreData;
import ho.artisan.lib.data.structure.IntSyncHolder;
import ho.artisan.lib.data.structure.ItemMatcher;
import ho.artisan.lib.data.vanilla.*;
import ho.artisan.lib.inventory.PerchInventory;
import ho.artisan.lib.recipe.TensileRecipe;

import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.crafting.Ingredient;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class DataTest {
    /**
     * GEM stacks to 64 and TOOL only to 1, so slot conditions and merging can tell them apart.
     */
    static final Item GEM = new Item(new Item.Properties());
    static final Item TOOL = new Item(new Item.Properties().m_41487_(1));

    /** One data of each type, holding set values or the defaults a fresh block starts with. */
    static List<IData<?>> sample(boolean set) {
        // When set, only slot 1 of the two is filled, so an empty slot is round-tripped as well.
        ItemStoreData items = new ItemStoreData("Items", 2);
        if (set) items.m_6836_(1, new ItemStack(GEM, 3));
        // Every set value differs from its default, and several exceed the next smaller type: 300
        // does not fit a byte, 70000 a short and 2^40 an int, so a narrowed or skipped read fails.
        return List.of(new BooleanData("Boolean", set), new ByteData("Byte", (byte) (set ? 3 : 0)),
                new ShortData("Short", (short) (set ? 300 : 0)), new IntData("Int", set ? 70000 : 0),
                new LongData("Long", set ? 1L << 40 : 0), new FloatData("Float", set ? 1.5f : 0),
                new DoubleData("Double", set ? 2.25 : 0), new StringData("String", set ? "text" : ""),
                new DirectionData("Direction", set ? Direction.EAST : Direction.DOWN),
                new FormattingData("Formatting", set ? ChatFormatting.GOLD : ChatFormatting.BLACK),
                new RarityData("Rarity", set ? Rarity.EPIC : Rarity.COMMON),
                new UUIDData("UUID", new UUID(set ? 1 : 0, 2)),
                new MutableTextData("Text", set ? Component.m_237113_("Hello") : Component.m_237119_()),
                new SingleItemStackData("Stack", set ? new ItemStack(TOOL, 1) : ItemStack.f_41583_), items);
    }

    static DataMap map(List<IData<?>> data) {
        DataMap map = DataMap.create();
        data.forEach(map::put);
        return map;
    }

    static FriendlyByteBuf buffer() {
        // Unpooled.buffer grows as it is written, so no capacity is needed.
        return new FriendlyByteBuf(Unpooled.buffer());
    }

    static void assertSameValue(Object expected, Object actual) {
        if (expected instanceof Component text) {
            assertEquals(text.getString(), ((Component) actual).getString());
        } else if (expected instanceof ItemStack stack) {
            assertTrue(ItemStack.m_150942_(stack, (ItemStack) actual), "same item");
            assertEquals(stack.m_41613_(), ((ItemStack) actual).m_41613_());
        } else if (expected instanceof List<?> list) {
            assertEquals(list.size(), ((List<?>) actual).size());
            for (int i = 0; i < list.size(); i++) assertSameValue(list.get(i), ((List<?>) actual).get(i));
        } else {
            assertEquals(expected, actual);
        }
    }

    static void assertSameValues(List<IData<?>> expected, List<IData<?>> actual) {
        // Pairs entries by index over the length of expected, so both lists must come from sample
        // in the same order.
        for (int i = 0; i < expected.size(); i++) assertSameValue(expected.get(i).get(), actual.get(i).get());
    }

    @Test
    void everyTypeRoundTripsThroughNbt() {
        List<IData<?>> written = sample(true), read = sample(false);
        CompoundTag tag = new CompoundTag();
        // All entries share one tag, so each must read back under its own key.
        written.forEach(data -> data.write(tag));
        read.forEach(data -> data.read(tag));
        assertSameValues(written, read);
    }

    @Test
    void everyTypeRoundTripsThroughABuffer() {
        List<IData<?>> written = sample(true), read = sample(false);
        FriendlyByteBuf buf = buffer();
        // A buffer carries no keys, so reads must follow the write order exactly; the shared
        // sample order gives that.
        written.forEach(data -> data.write(buf));
        read.forEach(data -> data.read(buf));
        assertSameValues(written, read);
    }

    @Test
    void textDataKeepsToItsOwnKey() {
        CompoundTag tag = new CompoundTag();
        new MutableTextData("Title", Component.m_237113_("title")).write(tag);
        new MutableTextData("CustomName", Component.m_237113_("name")).write(tag);
        MutableTextData title = new MutableTextData("Title", Component.m_237119_());
        title.read(tag);
        assertEquals("title", title.get().getString());

        // A tag without the key leaves the current value untouched.
        title.read(new CompoundTag());
        assertEquals("title", title.get().getString());
    }

    @Test
    void dataMapWritesAndReadsWholeMaps() {
        // One map is written to both a tag and a buffer and read into two maps of defaults.
        DataMap written = map(sample(true)), fromNbt = map(sample(false)), fromBuf = map(sample(false));
        CompoundTag tag = new CompoundTag();
        written.write(tag);
        fromNbt.read(tag);
        FriendlyByteBuf buf = buffer();
        written.write(buf);
        fromBuf.read(buf);
        written.forEach((key, data) -> {
            assertSameValue(data.get(), fromNbt.get(key).get());
            assertSameValue(data.get(), fromBuf.get(key).get());
        });
    }

    @Test
    void dataMapReloadsMatchingMutableValuesOnly() {
        DataMap source = map(sample(true)), target = map(sample(false));
        // Every entry but Items takes the source value, and the Items store must stay empty.
        target.reload(source);
        source.forEach((key, data) -> {
            if (!key.equals("Items")) assertSameValue(data.get(), target.get(key).get());
        });
        assertTrue(((ItemStoreData) target.get("Items")).m_7983_());

        // A single data reloads by key: Int takes 5, and the unknown key is not added to the map.
        target.reload(new IntData("Int", 5));
        target.reload(new IntData("Unknown", 5));
        assertEquals(5, target.get("Int").get());
        assertFalse(target.containsKey("Unknown"));
    }

    @Test
    void intSyncHolderGetsSetsAndFinds() {
        IntSyncHolder holder = new IntSyncHolder(3);
        // find("Perch-1") must reach the value set at index 1.
        holder.m_8050_(1, 5);
        assertEquals(3, holder.m_6499_());
        assertEquals(5, holder.m_6413_(1));
        assertEquals(5, holder.find("Perch-1").get());

        // Each find of an unknown name must read 0, even after set(9) on an earlier result.
        holder.find("Unknown").set(9);
        assertEquals(0, holder.find("Unknown").get());
    }

    @Test
    void itemMatcherComparesIngredientsWithStore() {
        ItemMatcher matcher = ItemMatcher.of(NonNullList.m_122783_(Ingredient.f_43901_,
                Ingredient.m_43927_(new ItemStack(GEM, 1)), Ingredient.f_43901_, Ingredient.f_43901_));
        ItemStoreData three = new ItemStoreData("Items", 3), two = new ItemStoreData("Items", 2);
        three.m_6836_(0, new ItemStack(GEM, 4));
        two.m_6836_(0, new ItemStack(GEM, 4));
        // The stores differ only in slot count, so the failing match(two) shows that the count is
        // checked, and match(two, true) shows that the flag relaxes it.
        assertTrue(matcher.match(three));
        assertFalse(matcher.match(two));
        assertTrue(matcher.match(two, true));

        // The same count with TOOL in place of the gem must fail, so the item is checked too.
        three.m_6836_(0, new ItemStack(TOOL, 1));
        assertFalse(matcher.match(three));
    }

    @Test
    void recipeReloadsItsData() {
        ResourceLocation id = new ResourceLocation("holib", "example");
        // A local recipe that registers one IntData through data(...), as the block and menu do.
        class ExampleRecipe extends TensileRecipe<PerchInventory> {
            final IntData time = data(new IntData("Time", 100));

            ExampleRecipe(ResourceLocation id) {
                super(id);
            }
        }
        ExampleRecipe recipe = new ExampleRecipe(id);
        recipe.reload(new IntData("Time", 200));
        assertEquals(200, recipe.time.get());
        // From a map only the matching Time entry applies, and the extra Other entry must not
        // disturb it.
        recipe.reload(map(List.of(new IntData("Time", 300), new IntData("Other", 1))));
        assertEquals(300, recipe.time.get());
        // The id must come back as the very object passed to the constructor.
        assertSame(id, recipe.m_6423_());
    }
}
