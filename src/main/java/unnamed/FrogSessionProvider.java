/*
 * Static helpers: a random session string fixed for the life of the class, the version name from
 * the Frog config, and small arithmetic and string-building utilities.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;

import com.zebra.android.lib.frog.FrogConfigManager;

public final class FrogSessionProvider {
    /** One Frog session per run of the app. */
    private static final String SESSION = java.util.UUID.randomUUID().toString();

    public static String provide() {
        return SESSION;
    }

    /**
     * Int arithmetic that wraps on overflow; e.g. 3, 4, 1, 2 gives 3*4+1+2 = 15.
     */
    public static int combine(int value, int multiplier, int offset, int extra) {
        return value * multiplier + offset + extra;
    }

    /**
     * Writes the flag into sequence but returns info's properties, not sequence itself.
     */
    public static ValueElementSequence withProperty(boolean value, ValueElementSequence sequence, String name, InspectorInfo info) {
        sequence.set(name, Boolean.valueOf(value));
        return info.getProperties();
    }

    public static String getAppVersionName(){
        String versionName = FrogConfigManager.getInstance().getNewFrogConfig().getVersionName();
        return versionName;
    }

    /**
     * E.g. 42, "id_", "_x" gives "id_42_x".
     */
    public static String buildKey(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * Left unbuilt so callers can keep appending.
     */
    public static StringBuilder joinToBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
