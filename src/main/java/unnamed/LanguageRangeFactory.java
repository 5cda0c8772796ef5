/*
 * Wraps a language range string, such as "en-US", in a Locale.LanguageRange.
 */
package unnamed;

import java.util.Locale;

public final class LanguageRangeFactory {
    public static Locale.LanguageRange create(String range) {
        return new Locale.LanguageRange(range);
    }
}
