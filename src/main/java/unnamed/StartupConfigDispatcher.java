/*
 * Passes the app code on to MainStartupProviderConfig when startup is dispatched, and offers a
 * static helper that builds a key string.
 */
package unnamed;

import com.vallenix.android.zebraenglish.startup.config.MainStartupProviderConfig;

public final class StartupConfigDispatcher
implements StartupListener {
    public static String buildKey(int number, String prefix, String middle, String suffix) {
        // Order is prefix, number, middle, suffix: buildKey(3, "a", "-", "b") gives "a3-b". A null
        // prefix throws NullPointerException in the StringBuilder constructor.
        return new StringBuilder(prefix).append(number).append(middle).append(suffix).toString();
    }

    @Override
    public void dispatchStartup(String appCode) {
        MainStartupProviderConfig.configure(appCode);
    }
}
