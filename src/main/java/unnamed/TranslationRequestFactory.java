/*
 * Creates a ViewTranslationRequest.Builder for the virtual child with the given id under the view
 * identified by autofillId.
 */
package unnamed;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class TranslationRequestFactory {
    public static ViewTranslationRequest.Builder createBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }
}
