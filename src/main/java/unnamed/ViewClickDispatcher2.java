/*
 * Click listener that holds one target and an integer selector, and on each click casts the target
 * to the type that selector expects and runs that screen's click action. The selector and the
 * target type must be paired at construction, or the cast fails. Any selector other than 0, 1 or 2
 * is treated as a test item click.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.zebraenglish.momentplay.ui.MomentNotifySettingDialog;
import com.vallenix.android.zebraenglish.musicplayer2.activity.MusicPlayerActivity;

import zalvolin.card.exam.ui.TestWithoutStarAdapterItem;

import zquestiondeprecated.eng.readdialog.ReadDialogQuestionInnerFragmentV2;

public final class ViewClickDispatcher2 implements View.OnClickListener {

    public final int type;

    public final Object target;

    public ViewClickDispatcher2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MomentNotifySettingDialog momentNotifySettingDialog = (MomentNotifySettingDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(momentNotifySettingDialog, "this$0");
                // NotificationSettingUtils.open runs only when notifyEnabled is false, but the
                // dialog is dismissed and onCancel called either way.
                if (!momentNotifySettingDialog.notifyEnabled) {
                    com.zebra.android.common.util.NotificationSettingUtils.open();
                }
                momentNotifySettingDialog.dismiss();
                momentNotifySettingDialog.onCancel();
                return;
            case 1:
                // Forwards to the player listener's own handler along with the clicked view.
                MusicPlayerActivity.PlayerListener.handleClick$lambda$0((MusicPlayerActivity.PlayerListener) this.target, view);
                return;
            case 2:
                ReadDialogQuestionInnerFragmentV2 readDialogQuestionInnerFragmentV22 = (ReadDialogQuestionInnerFragmentV2) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(readDialogQuestionInnerFragmentV22, "this$0");
                readDialogQuestionInnerFragmentV22.handleClick();
                return;
            default:
                TestWithoutStarAdapterItem testWithoutStarAdapterItem = (TestWithoutStarAdapterItem) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(testWithoutStarAdapterItem, "this$0");
                // The adapter item is passed to the shared TestItemClickHandler instance.
                TestItemClickHandler.INSTANCE.onItemClick(testWithoutStarAdapterItem);
                return;
        }
    }
}
