/*
 * Wraps two platform calls: a notification channel built from arguments reordered to id, name,
 * importance, and an audio focus request built and then dropped.
 */
package unnamed;

import android.app.NotificationChannel;
import android.media.AudioFocusRequest;

public final class AudioNotificationUtils {
    public static NotificationChannel createNotificationChannel(int importance, String id, String name) {
        return new NotificationChannel(id, name, importance);
    }

    public static void buildAudioFocusRequest(AudioFocusRequest.Builder builder) {
        builder.build();
    }
}
