/*
 * Extends TextEditorView with typeface and style setting, an enabled flag, an editable check, a
 * String-to-CharSequence transformer, and a nullable Boolean state set together with a fromUser
 * flag.
 */
package unnamed;

import android.graphics.Typeface;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EssayTextEditor extends TextEditorView {
    void applyTypeface(@NotNull Typeface typeface, int style, boolean bold);

    void setEnabledFlag(boolean enabled);

    void setState(@Nullable Boolean state, boolean fromUser);

    boolean isEditable();

    void setTextTransformer(@NotNull Function1<? super String, ? extends CharSequence> transformer);

    final class EssayTextEditorHelper {
        /**
         * Sets the state to FALSE, passing fromUser through unchanged.
         */
        public static void resetState(EssayTextEditor editor, boolean fromUser) {
            editor.setState(Boolean.FALSE, fromUser);
        }
    }
}
