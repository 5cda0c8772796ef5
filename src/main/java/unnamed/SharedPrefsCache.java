package unnamed;

import android.content.SharedPreferences;

/** Preference files by name (and user key), as {@link KeyValueStore} opens them. */
public final class SharedPrefsCache {
    private SharedPrefsCache() {
    }

    public static SharedPreferences getPrefs(String name, String userKey) {
        return KeyValueStore.open(name, userKey);
    }
}
