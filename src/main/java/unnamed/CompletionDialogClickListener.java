package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import dormera.closereading.CloseReadingStudioCompletionFragment;

public final class CompletionDialogClickListener implements DialogInterface.OnClickListener {

    public final CloseReadingStudioCompletionFragment fragment;

    public CompletionDialogClickListener(CloseReadingStudioCompletionFragment closeReadingStudioCompletionFragment) {
        this.fragment = closeReadingStudioCompletionFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CloseReadingStudioCompletionFragment closeReadingStudioCompletionFragment = this.fragment;
        Intrinsics.checkNotNullParameter(closeReadingStudioCompletionFragment, "this$0");
        // The dialog field is cleared before showLeaveDialog runs, so that call sees no dialog
        // stored on the fragment.
        closeReadingStudioCompletionFragment.dialog = null;
        closeReadingStudioCompletionFragment.showLeaveDialog();
    }
}
