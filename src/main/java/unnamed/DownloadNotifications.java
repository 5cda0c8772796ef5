/*
 * Static, independent factories and helpers for the download-and-install notification channel,
 * timestamp formatting and typeface building.
 */
package unnamed;

import android.app.NotificationChannel;
import android.graphics.Typeface;

import java.io.File;
import java.time.format.DateTimeFormatter;

public final class DownloadNotifications {
    public static NotificationChannel createNotificationChannel() {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW, so this channel makes no sound.
        return new NotificationChannel("zebra-download-install-app", "download and install app notification", 2);
    }

    public static DateTimeFormatter createDateTimeFormatter() {
        // The single-letter M, d, H, m and s fields print without zero padding.
        return DateTimeFormatter.ofPattern("yyyy年M月d日 H时m分s秒");
    }

    public static Typeface.Builder createTypefaceBuilder(File file) {
        return new Typeface.Builder(file);
    }

    public static void enableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }
}
