package unnamed;

import android.app.Application;

/** The running Application, as the app's Application class recorded it in AppContext. */
public final class ApplicationUtils {
    private ApplicationUtils() {
    }

    public static Application getApplication() {
        return AppContext.INSTANCE.get();
    }
}
