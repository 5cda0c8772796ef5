/*
 * Sets the display on which an activity launched with these options will open.
 */
package unnamed;

import android.app.ActivityOptions;

public final class ActivityOptionsHelper {
    public static void setActivityLaunchDisplayId(ActivityOptions activityOptions, int displayId) {
        activityOptions.setLaunchDisplayId(displayId);
    }
}
