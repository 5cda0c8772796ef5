/*
 * Builds a table indexed by EngineErrorCategory ordinal that gives each of the four listed
 * categories a case number from 1 to 4.
 */
package unnamed;

import com.vallenix.android.encyclopedia.offlinedownload.engine.EngineErrorCategory;

public final class EngineErrorCategoryMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Slots for unlisted constants stay 0, and each NoSuchFieldError catch keeps the table
        // usable when a listed constant is absent at run time.
        int[] mapping = new int[EngineErrorCategory.values().length];
        try {
            mapping[EngineErrorCategory.DISK_FULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EngineErrorCategory.DISK_OPS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EngineErrorCategory.NETWORK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EngineErrorCategory.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
