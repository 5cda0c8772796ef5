package unnamed;

import android.util.Log;

/** Notes in the log that a page asked the user to log in: where from and the caller's two codes. */
public final class LoginPageLogger {
    private LoginPageLogger() {
    }

    public static void logRequestLoginPage(String from, int type, int source) {
        Log.i("LoginPage", "request login page from=" + from + " type=" + type + " source=" + source);
    }
}
