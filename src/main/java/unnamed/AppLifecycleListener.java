/*
 * Callbacks for app-wide activity lifecycle events; each method has an empty default, so a
 * listener overrides only the events it needs.
 */
package unnamed;

import android.app.Activity;

/** App-wide lifecycle events, as {@link ActivityLifecycleDispatcher} derives them. */
public interface AppLifecycleListener {
    default void onFirstCreate(Activity activity) {}

    default void onLastDestroy(Activity activity) {}

    default void onGlobalStart(Activity activity) {}

    default void onGlobalResume(Activity activity) {}

    default void onGlobalPause(Activity activity) {}

    default void onGlobalStop(Activity activity) {}
}
