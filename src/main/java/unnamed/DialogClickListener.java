/*
 * Dispatches one click listener on a kind chosen at construction. Each kind casts the target to a
 * specific screen or dialog. Kinds 0 to 3 save a profile, confirm a grade choice, open a lesson
 * intro from a purchase tip and go back from a crop fragment. Any other kind shows the sample
 * dialog. Kind and target must match, or the cast throws ClassCastException on click.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.vallenix.android.zebraenglish.activity.portal.EditProfileActivity;
import com.vallenix.android.zebraenglish.dialog.data.NegtiveBtnStyle;
import com.vallenix.android.zebraenglish.frog.FrogUtils;
import com.vallenix.android.zebraenglish.misc.activity.UISampleActivity;
import com.vallenix.android.zebraenglish.profile.GradePickDialog;
import com.yuantiku.android.common.frog.data.FrogData;
import com.zebra.biz.base.subject.BaseSubjectServiceApi;

import kotlinx.coroutines.flow.MutableSharedFlow;

import dormera.art.littlepainter.crop.PaintingPictureCropFragment;

import zalvolin.dialog.LessonPurchaseTipDialog;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 have their own case; every other value runs the trailing UISampleActivity
     * code.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        Object object = this.target;
        switch (n) {
            case 0: {
                MutableSharedFlow mutableSharedFlow = EditProfileActivity.profileUpdateFlow;
                EditProfileActivity activity = (EditProfileActivity) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Hides the keyboard only when some view holds focus, so hideSoftInput never gets
                // a null view, and it does so before the save starts.
                if (activity.getCurrentFocus() != null) {
                    KeyboardUtils.hideSoftInput(activity.getActivity(), activity.getCurrentFocus());
                }
                activity.getViewModel().saveProfile();
                return;
            }
            case 1: {
                GradePickDialog dialog = (GradePickDialog) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.onConfirmClick();
                return;
            }
            case 2: {
                LessonPurchaseTipDialog dialog = (LessonPurchaseTipDialog) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Opens the lesson intro first, with the dialog's lesson id and source and fixed
                // values for the other arguments.
                BaseSubjectServiceApi.INSTANCE.toLessonIntro(dialog.getYtkActivity(), dialog.lessonId, "app-missionlock-unset", -1, dialog.source, false, false, "");
                // hasRemaining picks both names: true logs element remainingButton on page
                // MissionLockRemainingPop, and false logs purchaseButton on
                // MissionLockPurchasePop.
                String string = dialog.hasRemaining ? "remainingButton" : "purchaseButton";
                FrogData frogData = new FrogData("/click", dialog.hasRemaining ? "MissionLockRemainingPop" : "MissionLockPurchasePop", string);
                frogData.extra("subject", dialog.subject);
                frogData.extra("missionid", dialog.missionId);
                FrogUtils.log(frogData);
                // Dismissed only after navigation and logging have run.
                dialog.dismiss();
                return;
            }
            case 3: {
                PaintingPictureCropFragment fragment = (PaintingPictureCropFragment) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ComponentActivity activity = fragment.getActivity();
                // A detached fragment has no activity, so the click then does nothing.
                if (activity == null) return;
                activity.onBackPressed();
                return;
            }
        }
        // Default branch for kind 4 or any other value outside 0 to 3.
        int classId = UISampleActivity.CLASS_ID;
        UISampleActivity activity = (UISampleActivity) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.showSampleDialog(NegtiveBtnStyle.AT_POSITIVE_BOTTOM);
    }

    public DialogClickListener(Object object, int n) {
        this.kind = n;
        this.target = object;
    }
}
