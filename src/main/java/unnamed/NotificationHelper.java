/*
 * Holds small static helpers: a month/day/year date formatter, a fixed notification channel id and
 * a foreground-service start.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import java.time.format.DateTimeFormatter;

public final class NotificationHelper {

    public static DateTimeFormatter getDateFormatter() {
        // Builds a new formatter on each call, for example 03/07/2024.
        return DateTimeFormatter.ofPattern("MM/dd/yyyy");
    }

    public static void setChannelId(Notification.Builder builder) {
        builder.setChannelId("DlnaService");
    }

    /**
     * Android requires the started service to call startForeground soon after this call.
     */
    public static void startForegroundServiceSafely(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
