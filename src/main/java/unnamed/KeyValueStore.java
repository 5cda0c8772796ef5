package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Named preference files; a user key keeps one file per user. */
public final class KeyValueStore {
    private KeyValueStore() {
    }

    public static SharedPreferences open(String name, String userKey) {
        String file = userKey == null ? name : name + "_" + userKey;
        return AppContextHolder.getContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }
}
