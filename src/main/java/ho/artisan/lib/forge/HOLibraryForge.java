package ho.artisan.lib.forge;

import ho.artisan.lib.HOLibrary;

import net.minecraftforge.fml.common.Mod;

@Mod("holib")
public final class HOLibraryForge {

    public HOLibraryForge() {
        HOLibrary.init();
    }
}
