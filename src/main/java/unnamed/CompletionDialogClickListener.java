/*
 * Reacts to a button press in the completion fragment's dialog by clearing the fragment's dialog
 * field and then asking the fragment to show its leave dialog.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import dormera.closereading.CloseReadingStudioCompletionFragment;

public final class CompletionDialogClickListener implements DialogInterface.OnClickListener {

    public final CloseReadingStudioCompletionFragment fragment;

    public CompletionDialogClickListener(CloseReadingStudioCompletionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CloseReadingStudioCompletionFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The field is cleared before showLeaveDialog, so the fragment no longer holds the dialog
        // that was just answered when it opens the next one.
        fragment.dialog = null;
        fragment.showLeaveDialog();
    }
}
