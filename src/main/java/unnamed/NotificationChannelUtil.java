/*
 * Static helpers for an Android NotificationChannel: one shows its notifications in full on the
 * lock screen, the other removes the channel's sound.
 */
package unnamed;

public final class NotificationChannelUtil {

    public static void setLockscreenPublic(android.app.NotificationChannel notificationChannel) {
        // The visibility set here is public.
        notificationChannel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
    }

    public static void clearSound(android.app.NotificationChannel notificationChannel) {
        // Null sound and null audio attributes leave the channel silent.
        notificationChannel.setSound(null, null);
    }
}
