package unnamed;

import androidx.window.layout.WindowInfoTracker;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that returns the result of WindowInfoTracker.Companion.getExtensionBackend$window_release(), calling it again on each
 * invoke.
 */
public final class WindowInfoTrackerProvider implements Function0 {
    @Override
    public final Object invoke() {
        return WindowInfoTracker.Companion.getExtensionBackend$window_release();
    }
}
