package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's default preferences file. */
public final class PreferenceManager {
    private static final PreferenceManager INSTANCE = new PreferenceManager();

    public static PreferenceManager getInstance() {
        return INSTANCE;
    }

    public SharedPreferences getPreferenceStore() {
        return AppContextHolder.getContext().getSharedPreferences("preference_store", Context.MODE_PRIVATE);
    }
}
