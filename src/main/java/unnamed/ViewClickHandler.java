/*
 * Handles clicks for two owners, chosen by classId. Id 0 treats owner as a read-block fragment and
 * argument as its delegate; any other id treats owner as a dialog and argument as the tips dialog
 * that holds the result callback. The casts follow classId, so a mismatched pairing throws
 * ClassCastException on click.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;

import com.vallenix.android.zebraenglish.dialog.EyeCameraTipsDialog;
import com.vallenix.android.zebraenglish.record.data.ScoreResult;

import kotlin.jvm.functions.Function1;

import galrinia.chn.openread.ChineseOpenReadBlockFragment;

public final class ViewClickHandler implements View.OnClickListener {
    public final int classId;
    public final View.OnCreateContextMenuListener owner;
    public final Object argument;

    public ViewClickHandler(View.OnCreateContextMenuListener owner, Object argument, int classId) {
        this.classId = classId;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                ChineseOpenReadBlockFragment fragment = (ChineseOpenReadBlockFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ChineseOpenReadBlockFragment.Delegate delegate = (ChineseOpenReadBlockFragment.Delegate) this.argument;
                Intrinsics.checkNotNullParameter(delegate, "$delegate");
                SpeechEvaluator<SpeechInput, ScoreResult> evaluator = fragment.evaluator;
                // A missing evaluator only skips this stop; stopAudio and then delegate.play still
                // run on every click.
                if (evaluator != null) {
                    evaluator.stop("onSpeakerClick", false, false);
                }
                fragment.stopAudio();
                delegate.play();
                return;
            default:
                Dialog dialog = (Dialog) this.owner;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                EyeCameraTipsDialog tipsDialog = (EyeCameraTipsDialog) this.argument;
                Intrinsics.checkNotNullParameter(tipsDialog, "this$0");
                // The dialog closes before onResult is invoked with 0, which is boxed to an
                // Integer for the Function1 call.
                dialog.dismiss();
                ((Function1) tipsDialog.onResult).invoke(0);
                return;
        }
    }
}
