/*
 * Routes a click to one of several screens, chosen by the integer kind fixed at construction. The
 * owner is cast to the type that kind expects, so a mismatched pair fails with ClassCastException
 * on the first click. Kinds 0 to 5 each have a case, and any other value falls to the default
 * branch. Each branch either plays audio, toggles recording, navigates, dismisses, or logs a click
 * event.
 */
package unnamed;

import android.os.BaseBundle;
import android.view.View;

import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.vallenix.android.zebraenglish.momentplay.ui.ZebraVideoItemView;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.vallenix.zebra.live.conan.group.chat.GroupFullWidthInputBaseActivity;
import com.vallenix.zebraenglish.moment.common.data.ZebraMoment;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import zbasesubject.viewmodel.AudioKey;
import zbasesubject.viewmodel.QuestionAudioControlViewModel;

import dormera.preread.VideoPreReadActivity;
import dormera.writing.uploadworks.practice.UploadWritingShowPracticingFragment;

import zalvolin.dialog.WorkWallTaskDialog;

import galrinia.chn.ai.continuation.AiOpenQAContinuationFragment;
import galrinia.chn.ai.continuation.ContinuationViewModel;
import galrinia.chn.completeparagraph.ChnChoiceMultiCharacterFragmentNew;

public final class ClickDispatchListener2 implements View.OnClickListener {
    public final Object owner; // 按 kind 分发点击的目标对象
    /**
     * Chooses the branch in onClick: 0 to 5 map to fixed owner types, and every other value,
     * negative ones included, is treated as a ZebraVideoItemView.
     */
    public final int kind;
    public ClickDispatchListener2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Object whatever = owner;
        switch (kind) {
            case 1: {
                ChnChoiceMultiCharacterFragmentNew o = (ChnChoiceMultiCharacterFragmentNew) whatever;

                // With no audio view model yet, the click does nothing.
                QuestionAudioControlViewModel questionAudioControlViewModel = o.audioControlViewModel;
                if (questionAudioControlViewModel != null) {
                    QuestionAudioControlViewModel.playAudio(questionAudioControlViewModel, AudioKey.CORRECT, 0, false, 6);
                }
                return;
            }
            case 2: {
                GroupFullWidthInputBaseActivity o = (GroupFullWidthInputBaseActivity) whatever;

                GroupFullWidthInputBaseActivity.handleClick(o, view);
                return;
            }
            case 3: {
                UploadWritingShowPracticingFragment o = (UploadWritingShowPracticingFragment) whatever;

                // Plays only when not already playing, and marks the start as click-driven so it
                // can be told apart from other starts.
                if (!o.getPlayState().playing) {
                    UploadWritingShowPracticingFragment.getLogger().info("try to start videoPlayer by click");
                    o.getVideoController().play(true);
                    o.getPlayState().startedByClick = true;
                }
                return;
            }
            case 4: {
                VideoPreReadActivity videoPreReadActivity = (VideoPreReadActivity) whatever;

                // Clicks arriving within 300 ms of the last one are dropped, so a double tap does
                // not trigger back navigation twice.
                if (!ClickThrottle.isFastClick(300L)) {
                    videoPreReadActivity.onBackPressed();
                }
                return;
            }
            case 5: {
                WorkWallTaskDialog workWallTaskDialog = (WorkWallTaskDialog) whatever;

                // The dialog is dismissed before the event is logged and before the callback runs.
                // A missing arguments bundle logs a null subject, and a bundle without "subject"
                // logs -1.
                workWallTaskDialog.dismiss();
                BaseBundle arguments = workWallTaskDialog.getArguments();
                FrogLogger.logEvent("/click/StudyCenter/CourseRemind/tolearn", new Pair("subject", arguments != null ? Integer.valueOf(arguments.getInt("subject", -1)) : null));
                Function0<?> function0 = workWallTaskDialog.onToLearn;
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            }
            case 0: {
                AiOpenQAContinuationFragment fragment = (AiOpenQAContinuationFragment) whatever;

                ContinuationViewModel viewModel = fragment.getViewModel();
                final VoiceRecorder value = viewModel.recorder;
                RecordingListener listener = viewModel.recordingListener;
                // The listener sees the recording state from before the toggle, so true here means
                // recording is about to stop.
                if (listener != null) {
                    listener.onMuteChanged(value.isRecording());
                }
                // Toggles: a running recorder is stopped, otherwise recording starts with the
                // params from recordSource.
                if (value.isRecording()) {
                    viewModel.stopRecording();
                } else {
                    viewModel.startRecording(viewModel.recordSource.getRecordParams());
                }
                return;
            }
            default: {
                ZebraVideoItemView o = (ZebraVideoItemView) whatever;

                final ZebraMoment zebraMoment = o.moment;
                // A moment with no theme URL still opens the router, with an empty string.
                if (zebraMoment != null) {
                    String momentThemeNativeUrl = zebraMoment.getMomentThemeNativeUrl();
                    ZebraActivityRouter.INSTANCE.openUrl(momentThemeNativeUrl == null ? "" : momentThemeNativeUrl);
                }
                ZebraMoment videoMoment = o.moment;
                ZebraMoment.MomentVideo momentVideoVO;
                Long videoId;
                // Each of the three ids is read separately and logs null when the moment, or its
                // video, is absent.
                if (videoMoment != null && (momentVideoVO = videoMoment.getMomentVideoVO()) != null) {
                    videoId = momentVideoVO.getId();
                } else {
                    videoId = null;
                }
                Pair videoPair = new Pair<>("videoid", videoId);
                ZebraMoment idMoment = o.moment;
                Long momentId = idMoment != null ? Long.valueOf(idMoment.getId()) : null;
                Pair momentPair = new Pair<>("momentid", momentId);
                ZebraMoment themeMoment = o.moment;
                Number topicId = themeMoment != null ? themeMoment.getThemeId() : null;
                FrogLogger.logEvent("/click/ZebraVideoPlay/topicLabel", videoPair, momentPair, new Pair<>("topicid", topicId));
            }
        }
    }
}
