/*
 * Process-wide holder for a Handler bound to the main looper and a map of RunnableQueue entries
 * keyed by string. Both are created when the class loads.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class MainHandlerHolder {
    @NotNull
    public static final MainHandlerHolder INSTANCE = new MainHandlerHolder();
    @NotNull
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared across callers, with no synchronization of its own.
     */
    @NotNull
    public static final HashMap<String, RunnableQueue> cache = new HashMap<>();
}
