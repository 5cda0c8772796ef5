/*
 * Forwards the given pending-intent background activity start mode onto the ActivityOptions
 * unchanged.
 */
package unnamed;

import android.app.ActivityOptions;

public final class ActivityOptionsHelper2 {
    public static void setBackgroundActivityStartMode(ActivityOptions activityOptions,
                                                      int mode) {
        activityOptions.setPendingIntentBackgroundActivityStartMode(mode);
    }
}
