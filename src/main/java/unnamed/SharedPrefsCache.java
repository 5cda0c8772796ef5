package unnamed;

import android.content.SharedPreferences;

/** Preference files by name (and user key), as {@link KeyValueStore} opens them. */
public final class SharedPrefsCache {
    private SharedPrefsCache() {
    }

    public static SharedPreferences getPrefs(String name, String userKey) {
        return KeyValueStore.open(name, userKey);
    }

    /** The same file as a store read and written by key. */
    public static PreferenceStore2 getStore(String name, String userKey) {
        return PreferenceStore2.getStore(userKey == null ? name : name + "_" + userKey, null);
    }
}
