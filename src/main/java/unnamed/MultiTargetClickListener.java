/*
 * A single click listener shared by several screens: the int type picks the action, and target is
 * cast to the screen object that action needs. Each branch casts target and Kotlin-checks it for
 * null, then does one of these: rotates a crop image, toggles a checkbox, dismisses a dialog,
 * reloads data, restarts audio playback or opens a time-option dialog. Types 0 through 6 have
 * their own branches, and any other value goes to the moment-settings branch. A mismatch between
 * type and target only throws ClassCastException when a click happens, not at construction.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;

import com.vallenix.android.zebraenglish.account.biz.databinding.LoginPhoneFragmentBinding;
import com.vallenix.android.zebraenglish.capsule.v2.toy.shelf.fragment.CapsuleToyShelfFragment;
import com.vallenix.android.zebraenglish.dialog.MomentAlarmSettingDialog;
import com.vallenix.android.zebraenglish.dialog.portal.AwardDialog;
import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.vallenix.android.zebraenglish.login.phone.LoginPhoneFragment;
import com.vallenix.android.zebraenglish.misc.activity.ZebraMomentSettingActivity;
import com.vallenix.android.zebraenglish.profile.GradePickDialog;
import com.vallenix.android.zebraenglish.record.ui.PlayAudioView;
import com.vallenix.zebraenglish.moment.common.data.ZebraMomentTimeConfig;

import java.util.ArrayList;
import java.util.List;

import dormera.writing.uploadworks.crop.UploadWritingShowCropFragment;

import galrinia.chn.completesentence.ChnChooseTextCompleteSentenceFragment;
import galrinia.chn.readpicchoose.ReadPicChooseController;
import galrinia.music.MusicDragQuestionFragment;

public final class MultiTargetClickListener implements android.view.View.OnClickListener
{
    /**
     * Selects the switch branch in onClick; any value outside 0 to 6 goes to the default branch,
     * which expects a ZebraMomentSettingActivity.
     */
    public final int type;
    /**
     * Its concrete class must match type; it is stored untyped and only cast when a click arrives.
     */
    public final Object target;
    
    /**
     * Takes the target first and the type second; both are final, so one listener always does the
     * same action.
     */
    public MultiTargetClickListener(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        final Object target = this.target;
        switch (this.type) {
            case 6: {
                final int stability = UploadWritingShowCropFragment.stability;
                final UploadWritingShowCropFragment uploadWritingShowCropFragment = (UploadWritingShowCropFragment)target;
                Intrinsics.checkNotNullParameter(uploadWritingShowCropFragment, "this$0");
                // Calls rotate(270) on the bound crop image view on each click; getBinding must
                // return a live binding at that moment.
                uploadWritingShowCropFragment.getBinding().cropImgView.rotate(270);
                return;
            }
            case 5: {
                // The whole click is handed to the fragment's static handler.
                MusicDragQuestionFragment.handleClick((MusicDragQuestionFragment)target);
                return;
            }
            case 4: {
                final LoginPhoneFragment loginPhoneFragment = (LoginPhoneFragment)target;
                Intrinsics.checkNotNullParameter(loginPhoneFragment, "this$0");
                final LoginPhoneFragmentBinding binding = loginPhoneFragment.binding;
                // The binding is a late-initialized property: if the view is not bound yet, the
                // click throws an uninitialized-property exception instead of toggling.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Not reachable, because the call above always throws; it only marks this path
                    // as ending.
                    throw null;
                }
                final CompoundButton userProtocolCb = binding.userProtocolCb;
                // XOR with true flips the checkbox, so checked becomes unchecked and unchecked
                // becomes checked.
                userProtocolCb.setChecked(true ^ userProtocolCb.isChecked());
                return;
            }
            case 3: {
                final GradePickDialog gradePickDialog = (GradePickDialog)target;
                Intrinsics.checkNotNullParameter(gradePickDialog, "this$0");
                gradePickDialog.dismiss();
                return;
            }
            case 2: {
                final ChnChooseTextCompleteSentenceFragment chnChooseTextCompleteSentenceFragment = (ChnChooseTextCompleteSentenceFragment)target;
                final ChnChooseTextCompleteSentenceFragment.Companion companion = ChnChooseTextCompleteSentenceFragment.Companion;
                Intrinsics.checkNotNullParameter(chnChooseTextCompleteSentenceFragment, "this$0");
                // After a pass, a click restarts the question from the first clip; before a pass,
                // a click clears the choice and replays the audio.
                if (chnChooseTextCompleteSentenceFragment.isPassed) {
                    final AppLogger.LogChannel log = AppLogger.DEFAULT;
                    log.tag("chn_cho_text_cop_sent");
                    log.debug("isPassed and onPlayAudioViewSingleClick");
                    // Clears the pass state, sets playIndex to 0 and sets needReplay, then calls
                    // resetQuestion before startPlay(0L).
                    chnChooseTextCompleteSentenceFragment.playIndex = 0;
                    chnChooseTextCompleteSentenceFragment.isPassed = false;
                    chnChooseTextCompleteSentenceFragment.needReplay = true;
                    chnChooseTextCompleteSentenceFragment.resetQuestion();
                    chnChooseTextCompleteSentenceFragment.startPlay(0L);
                }
                else {
                    final ReadPicChooseController choiceController = chnChooseTextCompleteSentenceFragment.choiceController;
                    if (choiceController != null) {
                        // Calls select(-1) on the choice controller before the animation and the
                        // audio are restarted.
                        choiceController.select(-1);
                    }
                    final PlayAnimator playAnimator = chnChooseTextCompleteSentenceFragment.playAnimator;
                    if (playAnimator != null) {
                        // Stops and then starts the same animator field, so a running animation is
                        // stopped before it is started again.
                        playAnimator.stop();
                    }
                    final PlayAnimator restartAnimator = chnChooseTextCompleteSentenceFragment.playAnimator;
                    if (restartAnimator != null) {
                        restartAnimator.start();
                    }
                    final PlayAudioView playAudioView = chnChooseTextCompleteSentenceFragment.playAudioView;
                    if (playAudioView != null) {
                        playAudioView.play();
                    }
                }
                return;
            }
            case 1: {
                final CapsuleToyShelfFragment capsuleToyShelfFragment = (CapsuleToyShelfFragment)target;
                Intrinsics.checkNotNullParameter(capsuleToyShelfFragment, "this$0");
                // Each click asks the fragment's view model to run loadData again.
                capsuleToyShelfFragment.getViewModel().loadData();
                return;
            }
            case 0: {
                final AwardDialog awardDialog = (AwardDialog)target;
                final AppLogger.LogChannel logger = AwardDialog.logger;
                Intrinsics.checkNotNullParameter(awardDialog, "this$0");
                // Dismisses the dialog first, then hands its close callback to the static
                // notifyClosed.
                awardDialog.dismiss();
                AwardDialog.notifyClosed(awardDialog.getCloseCallback());
                return;
            }
            default: {
                final ZebraMomentSettingActivity zebraMomentSettingActivity = (ZebraMomentSettingActivity)target;
                final int stability = ZebraMomentSettingActivity.stability;
                Intrinsics.checkNotNullParameter(zebraMomentSettingActivity, "this$0");
                final ZebraMomentTimeConfig timeConfig = zebraMomentSettingActivity.timeConfig;
                List<Long> timeList;
                String[] options;
                // Makes one label per time value by appending the same Unicode suffix. For
                // example, a list of 5 and 10 gives two labels, "5" plus the suffix and "10" plus
                // the suffix. collectionSizeOrDefault presizes the list to the list's size.
                if (timeConfig != null && (timeList = timeConfig.getTimeList()) != null) {
                    final ArrayList<String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(timeList, 10));
                    for (Long minutes : timeList) {
                        labels.add(minutes.longValue() + "\u5206\u949f");
                    }
                    options = labels.toArray(new String[0]);
                } else {
                    options = null;
                }
                // Only a non-empty array replaces the dialog's static timeOptions; a null config,
                // a null list or an empty list leaves the earlier options in place.
                if (options != null) {
                    if (options.length != 0) {
                        MomentAlarmSettingDialog.timeOptions = options;
                    }
                }
                // The click is logged before the dialog is shown.
                FrogLogger.log("/click/ZebraVideoOption/timeOption");
                // The class passed in decides the fragment type, so the checked result is cast to
                // MomentAlarmSettingDialog.
                final DialogFragment dialogFragment = zebraMomentSettingActivity.getContextDelegate().showDialog(MomentAlarmSettingDialog.class, null);
                Intrinsics.checkNotNullExpressionValue(dialogFragment, "showDialog(...)");
                final MomentAlarmSettingDialog momentAlarmSettingDialog = (MomentAlarmSettingDialog)dialogFragment;
                // getDialog may return null; in that case, or when there is no window, the window
                // animation is skipped and the dialog still shows.
                final Dialog dialog = momentAlarmSettingDialog.getDialog();
                if (dialog != null) {
                    final Window window = dialog.getWindow();
                    if (window != null) {
                        window.setWindowAnimations(AppStyles.DialogAnimation);
                    }
                }
                return;
            }
        }
    }
}
