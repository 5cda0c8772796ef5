/*
 * Saves one string preference; apply writes to disk asynchronously, so the call returns before the
 * value is stored.
 */
package unnamed;

import android.content.SharedPreferences;

/** Writes to a preferences file. */
public final class StoreExtensions {
    private StoreExtensions() {
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
