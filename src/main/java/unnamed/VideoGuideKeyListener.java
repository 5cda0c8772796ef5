/*
 * Key listener for the video guide dialog that dismisses the dialog on the back key and consumes
 * that key. Every other key returns false, leaving it to default handling.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

import com.vallenix.android.zebraenglish.moment.ui.ZebraVideoGuideDialog;

public final class VideoGuideKeyListener implements DialogInterface.OnKeyListener {
    public final ZebraVideoGuideDialog dialog;

    public VideoGuideKeyListener(ZebraVideoGuideDialog zebraVideoGuideDialog) {
        this.dialog = zebraVideoGuideDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // The null check runs before any key is inspected and throws if the dialog reference is
        // null.
        DialogFragment dialogFragment = this.dialog;
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        // 4 is KeyEvent.KEYCODE_BACK
        if (i != 4) {
            return false;
        }
        dialogFragment.dismiss();
        return true;
    }
}
