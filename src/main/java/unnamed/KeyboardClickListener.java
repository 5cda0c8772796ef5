/*
 * Click handler that closes the given dialog and reports the edited text to the owner's callback
 * only when it differs from originalText.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import dormera.chineseessay.editor.ChnEssayCreatorKeyboardDialog;

public final class KeyboardClickListener implements View.OnClickListener {
    public final ChnEssayCreatorKeyboardDialog owner;
    public final Dialog dialog;

    public KeyboardClickListener(ChnEssayCreatorKeyboardDialog chnEssayCreatorKeyboardDialog, Dialog dialog) {
        this.owner = chnEssayCreatorKeyboardDialog;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChnEssayCreatorKeyboardDialog chnEssayCreatorKeyboardDialog = this.owner;
        Intrinsics.checkNotNullParameter(chnEssayCreatorKeyboardDialog, "this$0");
        Dialog dialog = this.dialog;
        EditText editText = chnEssayCreatorKeyboardDialog.editText;
        String text = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(editText != null ? editText.getText() : null)).toString();
        // The comparison uses the trimmed text. If originalText is "abc", an entry of "  abc "
        // counts as unchanged and no callback fires.
        if (!Intrinsics.areEqual(text, chnEssayCreatorKeyboardDialog.originalText)) {
            chnEssayCreatorKeyboardDialog.callback.onTextChanged(text);
        }
        // The dialog is dismissed whether or not the callback ran.
        dialog.dismiss();
    }
}
