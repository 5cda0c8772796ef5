/*
 * Builds notification builders on a fixed push channel id and one-shot vibrations at the default
 * amplitude.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.os.VibrationEffect;

public final class VivoPushHelper {
    public static Notification.Builder createPushNotificationBuilder(Context context) {
        // This constructor needs API 26 or later, and the notification shows only if a channel
        // with this id exists.
        return new Notification.Builder(context, "vivo_push_channel");
    }

    public static VibrationEffect createOneShotVibration(long durationMs) {
        // durationMs must be positive, or createOneShot throws.
        return VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
