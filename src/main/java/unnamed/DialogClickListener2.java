/*
 * Handles a dialog click by dropping the fragment's current dialog reference and asking the
 * fragment to show its reload dialog.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import dormera.closereading.CloseReadingStudioCompletionFragment;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {

    public final CloseReadingStudioCompletionFragment fragment;

    public DialogClickListener2(CloseReadingStudioCompletionFragment closeReadingStudioCompletionFragment) {
        this.fragment = closeReadingStudioCompletionFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CloseReadingStudioCompletionFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Cleared before showReloadDialog runs, so that method sees no current dialog on the
        // fragment.
        fragment.dialog = null;
        fragment.showReloadDialog();
    }
}
