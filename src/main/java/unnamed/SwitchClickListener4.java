/*
 * Serves as one click listener for unrelated screens. The constructor pairs a target object with a
 * type code, and onClick casts the target to the class that code expects and runs that screen's
 * action. Codes 0 to 9 have their own cases. Any other value, negatives included, treats the
 * target as a warmup fragment and presses back on its activity. A target that does not match its
 * type fails with ClassCastException at click time, not at construction.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.livecast.fragment.WarmupFragment;
import com.vallenix.android.zebraenglish.authlogin.activity.AuthLoginHelper;
import com.vallenix.android.zebraenglish.episode.dialog.CertificateDialog;
import com.vallenix.android.zebraenglish.episode.ui.EpisodeWordHamsterView;
import com.vallenix.android.zebraenglish.fragment.QuestionFragment;
import com.vallenix.android.zebraenglish.musicplayer2.activity.MusicPlayerActivity;
import com.vallenix.android.zenglish.bizhomehd.home.fragment.HomeHDEmptyFragment;
import com.vallenix.zebra.live.module.large.videomic.oneone.view.ReplayOneOneVideoMicModuleView$collapseIconAbstract$1;
import com.zebra.android.common.util.LoginStateUtils;
import com.zebra.biz.account.BizAccountServiceApi;

import kotlin.jvm.functions.Function0;

import org.cocos2dx.cpp.dialog.CocosAlertDialog;

import zbasesubject.viewmodel.AudioKey;
import zbasesubject.viewmodel.QuestionAudioControlViewModel;

import dormera.writing.uploadworks.crop.UploadWritingShowCropFragment;

import zalvolin.toptab.util.MissionTopTabManager;

import galrinia.chn.ChnChoiceKnowledgeFragment;

public final class SwitchClickListener4 implements View.OnClickListener {

    public final Object target;
    public final int type;

    public SwitchClickListener4(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Dispatches the click to the handler selected by type
    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.type) {
            case 0: {
                CertificateDialog dialog = (CertificateDialog) target;
                // Dismiss runs before onCancel, so the cancel handler sees the dialog already
                // dismissed.
                dialog.dismiss();
                dialog.onCancel();
                return;
            }
            case 1: {
                // The target must be a ChnChoiceKnowledgeFragment, read through its
                // QuestionFragment type to reach audioControlViewModel; nothing plays while that
                // view model is null.
                QuestionFragment fragment = (ChnChoiceKnowledgeFragment) target;
                QuestionAudioControlViewModel viewModel = fragment.audioControlViewModel;
                if (viewModel != null) {
                    QuestionAudioControlViewModel.playAudio(viewModel, AudioKey.CORRECT, 0, false, 6);
                }
                return;
            }
            case 2:
                // The clicked view is passed along so the dialog can tell which button was
                // pressed.
                CocosAlertDialog.onButtonClick((CocosAlertDialog) target, view);
                return;
            case 3: {
                EpisodeWordHamsterView hamsterView = (EpisodeWordHamsterView) target;
                EpisodeWordHamsterView.EpisodeWordHamsterViewDelegate delegate = hamsterView.delegate;
                // The current word goes to the delegate only if one is set; otherwise the click is
                // ignored.
                if (delegate != null) {
                    delegate.onClick(hamsterView.currentWord);
                }
                return;
            }
            case 4: {
                HomeHDEmptyFragment fragment = (HomeHDEmptyFragment) target;
                if (LoginStateUtils.needsLogin()) {
                    AuthLoginHelper authLoginHelper = BizAccountServiceApi.INSTANCE.getAuthLoginHelper();
                    FragmentActivity activity = fragment.requireActivity();
                    AuthLoginHelper.Defaults.login(authLoginHelper, activity, -1,
                            "native://homeMission?subject=" + fragment.getViewModel().state.getSubject() + "&phase=-1", false, false, true,
                            null, 64);
                    fragment.requireActivity().finish();
                } else {
                    HomeNavigator.navigate(fragment.getActivity(), 5, 56);
                }
                return;
            }
            case 5: {
                MissionTopTabManager manager = (MissionTopTabManager) target;
                // Ignore repeated clicks within 300 ms
                if (!ClickUtils.isFastClick(300L)) {
                    manager.tabHost.onTabClick();
                }
                return;
            }
            case 6:
                MusicPlayerActivity.onViewClick((MusicPlayerActivity) target, view);
                return;
            case 7: {
                ClickActionHolder holder = (ClickActionHolder) target;
                Function0<Unit> action = holder.onClickAction;
                // The holder's action is optional, and a null action makes the click a no-op.
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            case 8:
                ReplayOneOneVideoMicModuleView$collapseIconAbstract$1.onCollapseClick((ReplayOneOneVideoMicModuleView$collapseIconAbstract$1) target, view);
                return;
            case 9: {
                UploadWritingShowCropFragment fragment = (UploadWritingShowCropFragment) target;
                // Each click adds another 270-degree rotation to the crop image, so four clicks
                // return it to its starting angle.
                fragment.getBinding().cropImgView.rotate(270);
                return;
            }
            default: {
                // Any type outside 0 to 9 lands here. getActivity returns null once the fragment
                // is detached, and then the click is ignored.
                Fragment fragment = (WarmupFragment) target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
        }
    }
}
