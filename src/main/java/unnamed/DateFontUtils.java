/*
 * Wraps two platform calls: a day-first, 24-hour date-time formatter with seconds, and applying
 * font variation settings to a Paint.
 */
package unnamed;

import android.graphics.Paint;

import java.time.format.DateTimeFormatter;

public final class DateFontUtils {
    public static DateTimeFormatter createDateFormatter() {
        return DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");
    }

    public static void setFontVariation(Paint paint, String settings) {
        paint.setFontVariationSettings(settings);
    }
}
