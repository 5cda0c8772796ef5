package unnamed;

import kotlin.time.DurationJvmKt;

/** How closely durations are checked: 1 when the Kotlin library's duration assertions are on, else 0. */
public final class DurationConfig {
    public static final int checkLevel = DurationJvmKt.getDurationAssertionsEnabled() ? 1 : 0;
}
