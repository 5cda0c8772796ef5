/*
 * Contract for reporting an event from up to four nullable numbers, with or without a source
 * string.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface EventReporter2 {

    void logEvent(@Nullable Integer num, @Nullable Integer num2, @Nullable Integer num3, @Nullable Long l);

    void logEventWithSource(@Nullable Integer num, @Nullable Integer num2, @Nullable Integer num3, @Nullable Integer num4, @Nullable String source);

    public final class Defaults {
        /**
         * Fills in an empty source string, so callers without a source still go through
         * logEventWithSource.
         */
        public static void logEventWithDefaults(EventReporter2 eventReporter2, Integer num, Integer num2, Integer num3, Integer num4) {
            eventReporter2.logEventWithSource(num, num2, num3, num4, "");
        }
    }
}
