/*
 * Forge entry point registered under HOLibrary.MOD_ID; its constructor only runs HOLibrary.init().
 */
package ho.artisan.lib.forge;

import ho.artisan.lib.HOLibrary;

import net.minecraftforge.fml.common.Mod;

@Mod(HOLibrary.MOD_ID)
public final class HOLibraryForge {

    public HOLibraryForge() {
        HOLibrary.init();
    }
}
