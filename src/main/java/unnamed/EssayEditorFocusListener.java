/*
 * Passes focus gains on the essay editor's text field to the editor's optional action listener,
 * along with the caret position and the current text. A loss of focus does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.EditText;

import dormera.chineseessay.editor.ChnEssayCreatorTextEditor;

public final class EssayEditorFocusListener implements android.view.View.OnFocusChangeListener
{
    public final ChnEssayCreatorTextEditor editor;
    
    public EssayEditorFocusListener(final ChnEssayCreatorTextEditor editor) {
        this.editor = editor;
    }
    
    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        final ChnEssayCreatorTextEditor textEditor = this.editor;
        final int stability = ChnEssayCreatorTextEditor.stability;
        // This is the Kotlin null check on the captured editor, so a null editor throws before any
        // focus handling.
        Intrinsics.checkNotNullParameter(textEditor, "this$0");
        if (hasFocus) {
            final EditText editText = textEditor.editText;
            final String string = editText.getText().toString();
            // getSelectionStart gives the caret index, or -1 when the field has no selection, and
            // that value is forwarded unchanged.
            final int selectionStart = editText.getSelectionStart();
            final ChnEssayCreatorTextEditor.OnEditorActionListener actionListener = textEditor.actionListener;
            // The action listener is optional; when none is set, the focus gain is dropped without
            // effect.
            if (actionListener != null) {
                actionListener.onFocusGained(selectionStart, string);
            }
        }
    }
}
