/*
 * Each getter forwards to AppContextHolder's lazily filled context; before it is found, the first
 * two return null and resources() throws.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

/** The application context and its resources. */
public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static Context getAppContext() {
        return AppContextHolder.getContext();
    }

    public static Context getContext() {
        return AppContextHolder.getContext();
    }

    public static Resources resources() {
        return AppContextHolder.getContext().getResources();
    }
}
