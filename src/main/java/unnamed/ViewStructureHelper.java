/*
 * Sets a ViewStructure's autofill type to 1, View.AUTOFILL_TYPE_TEXT.
 */
package unnamed;

import android.view.ViewStructure;

public final class ViewStructureHelper {
    public static void applyTextAutofillType(ViewStructure viewStructure) {
        viewStructure.setAutofillType(1);
    }
}
