/*
 * Static helpers for string building, float boxing, intent filters and Compose remembering, plus
 * one interface method returning a constant. They share no state and can be called in any order.
 */
package unnamed;

import android.content.IntentFilter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public final class CollectionJoiner implements com.airbnb.epoxy.d.b {
    public static Float addFloats(Float f, float f2) {
        return Float.valueOf(f.floatValue() + f2);
    }

    /**
     * Appends the list's string form and then the character, and returns the builder's whole
     * content, not only the appended part.
     */
    public static String appendListAndToString(StringBuilder sb, List list, char c) {
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    public static IntentFilter newActionIntentFilter(String action) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action);
        return intentFilter;
    }

    /**
     * The canceller is stored with the composer's updateRememberedValue, and the same instance is
     * returned to the caller.
     */
    public static CompositionScopedCoroutineScopeCanceller rememberScopeCanceller(CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(canceller);
        return canceller;
    }

    /**
     * Both strings are appended, but the entry's value is returned instead of the builder.
     */
    public static Object appendPairAndGetValue(StringBuilder sb, String str, String str2, Map.Entry entry) {
        sb.append(str);
        sb.append(str2);
        return entry.getValue();
    }

    @Override
    public int b() {
        return 3;
    }
}
