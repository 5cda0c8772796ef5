/*
 * Wraps two platform calls: building a named RGB color space, and silencing a notification channel
 * by nulling its sound and audio attributes.
 */
package unnamed;

import android.app.NotificationChannel;
import android.graphics.ColorSpace;

public final class ColorSpaceHelper {
    public static ColorSpace.Rgb createRgbColorSpace(String name, float[] primaries, float[] whitePoint, ColorSpace.Rgb.TransferParameters function) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, function);
    }

    public static void silenceChannel(NotificationChannel channel) {
        channel.setSound(null, null);
    }
}
