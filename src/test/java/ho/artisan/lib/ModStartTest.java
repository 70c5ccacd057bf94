/*
 * Runs startMod as the example's main does, and checks that the id it reads from mods.toml equals
 * HOLibrary.MOD_ID and that the platform target reports forge.
 */
package ho.artisan.lib;

import architectury_inject_HOLibrary_common_a892311e25454f40b802a1302f42d2b5_156a00d70e14283add1a5d10e65414bda4828722c58a1390ff1b6eef2dfb96d7HOLibrarycommon400devjar.PlatformMethods;

import example.HOLibraryExample;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ModStartTest {
    @Test
    void modStartsAsForgeLoadsIt() throws Exception {
        assertEquals(HOLibrary.MOD_ID, HOLibraryExample.startMod());
        assertEquals("forge", PlatformMethods.getCurrentTarget());
    }
}
