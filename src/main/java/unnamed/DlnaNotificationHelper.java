/*
 * Small helpers around platform APIs: one builds the notification channel for the DLNA service,
 * and the other sets the battery-not-low requirement on a job.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;

public final class DlnaNotificationHelper {
    public static NotificationChannel createDlnaChannel() {
        // Notifications must use the channel id "DlnaService" to land here; the escaped string is
        // the visible channel name.
        return new NotificationChannel("DlnaService", "\u4e50\u64ad\u622a\u5c4f", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean isBatteryNotLowRequired) {
        builder.setRequiresBatteryNotLow(isBatteryNotLowRequired);
    }
}
