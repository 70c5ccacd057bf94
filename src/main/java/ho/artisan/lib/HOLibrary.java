/*
 * Holds the "holib" mod identifier and an init hook whose body is empty.
 */
package ho.artisan.lib;

public final class HOLibrary {

    public static final String MOD_ID = "holib";

    public static void init() {
    }
}
