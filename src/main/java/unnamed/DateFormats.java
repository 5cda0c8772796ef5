/*
 * Creates a new formatter for the pattern yyyy/MM/dd HH:mm:ss on every call.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

public final class DateFormats {
    public static DateTimeFormatter createDateTimeFormatter() {
        return DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    }
}
