package unnamed;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;

/**
 * Helper for setting the locus id on a {@link ShortcutInfo.Builder}.
 */
public final class ShortcutLocusCompat {

    /**
     * Sets the Locus Id for the shortcut.
     *
     * @param locusId The locus Id of the shortcut.
     */
    public static void applyLocusId(
            ShortcutInfo.Builder builder, LocusId locusId) {
        // ShortcutInfo.Builder.setLocusId exists only from API 29, so callers must check the SDK
        // level first.
        builder.setLocusId(locusId);
    }
}
