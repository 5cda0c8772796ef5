/*
 * Runnable that holds one target object and an integer selector, and on run casts the target to
 * the type that selector expects and fires one fixed action. The pair given to the constructor
 * must match: selector 1 needs an AudioRecognizerHelper and selector 2 a BookCoverActivity, or run
 * fails with a ClassCastException. Any selector other than 0 to 3 takes the share-cancel branch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.vallenix.android.zebraenglish.dialog.PicbookDialog;
import com.vallenix.android.zebraenglish.picbook.activity.BookCoverActivity;
import com.vallenix.android.zebraenglish.record.AudioRecognizerHelper;
import com.zebra.service.share.WeChatShareLaunchResult;

public final class ActionRunnable5 implements Runnable {

    public final int type;

    public final Object target;

    public ActionRunnable5(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                AndroidComposeViewAccessibilityDelegateCompat.c((AndroidComposeViewAccessibilityDelegateCompat) obj);
                return;
            case 1:
                AudioRecognizerHelper audioRecognizerHelper = (AudioRecognizerHelper) obj;
                Intrinsics.checkNotNullParameter(audioRecognizerHelper, "this$0");
                // The listener is read through listenerRef and may be null, in which case no start
                // is reported.
                ConnectListener connectListener = (ConnectListener) audioRecognizerHelper.listenerRef.get();
                if (connectListener != null) {
                    connectListener.onConnectStart();
                    return;
                }
                return;
            case 2:
                BookCoverActivity bookCoverActivity = (BookCoverActivity) obj;
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_picbook", true);
                // PicbookDialog receives is_picbook set to true through this bundle.
                bookCoverActivity.getContextDelegate().showDialog(PicbookDialog.class, bundle);
                return;
            case 3:
                ContentLoadingProgressBar.a((ContentLoadingProgressBar) obj);
                return;
            default:
                // The default branch reports a CANCELED result to the ShareCallback held as the
                // target.
                WeChatShareLaunchResult weChatShareLaunchResult = WeChatShareLaunchResult.CANCELED;
                WeChatShareHelper.notifyShareResult((ShareCallback) obj, weChatShareLaunchResult);
                return;
        }
    }
}
