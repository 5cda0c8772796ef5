package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread, now or after a delay. */
public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    /** Runs at once when already on the main thread, else posts it there. */
    public static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void runOnMainThread(Runnable task) {
        runOnMain(task);
    }

    public static void runOnMainDelayed(long delayMillis, Runnable task) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void runDelayed(long delayMillis, Runnable task) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void runDelayedOn(Handler handler, long delayMillis, Runnable task) {
        handler.postDelayed(task, delayMillis);
    }
}
