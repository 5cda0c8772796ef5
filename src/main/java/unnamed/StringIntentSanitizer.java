/*
 * Consumer that casts each value to String and passes it to IntentSanitizer.b.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class StringIntentSanitizer implements Consumer {
    @Override
    public final void accept(Object action) {
        IntentSanitizer.b((String) action);
    }
}
