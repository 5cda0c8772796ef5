/*
 * View helpers for the soft keyboard and a default elevation. Both keyboard methods do nothing for
 * a null view or when the input service is not an InputMethodManager.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KeyboardUtilsKt {
    public static final void setDefaultElevation(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Sets the elevation to 8dp converted to pixels for the current density.
        view.setElevation(DensityUtils.dp2px(8));
    }

    public static final void hideKeyboard(@Nullable View view) {
        InputMethodManager inputMethodManager;
        if (view == null) {
            return;
        }
        Object systemService = view.getContext().getSystemService("input_method");
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        } else {
            inputMethodManager = null;
        }
        if (inputMethodManager != null) {
            // Uses the view's window token, so the keyboard is hidden for whichever window holds
            // the view.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static final void showKeyboard(@Nullable View view) {
        InputMethodManager inputMethodManager;
        if (view == null) {
            return;
        }
        // Focus is requested first because showSoftInput is meant for the focused view.
        view.requestFocus();
        Object systemService = view.getContext().getSystemService("input_method");
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        } else {
            inputMethodManager = null;
        }
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, 0);
        }
    }
}
