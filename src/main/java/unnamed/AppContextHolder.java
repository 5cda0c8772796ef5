package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

/**
 * The application context, taken from the running process (the app's Application), and a main
 * thread handler for posting work, also as an executor.
 */
public final class AppContextHolder {
    public static Context context = currentApplication();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static final HandlerExecutor MAIN_THREAD = new HandlerExecutor(MAIN);

    private AppContextHolder() {
    }

    public static Context getContext() {
        if (context == null) {
            context = currentApplication();
        }
        return context;
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static Context get() {
        return getContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    /** Runs the task on the main thread, after what is already queued there. */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
