/*
 * Shared click listener that dispatches on a type code to ten screen actions, casting target to
 * the class each action needs. Cases 0 and 8 forward to an optional callback or listener. Cases 1
 * and 3 disable recording or finish a record controller, and 2 and 5 leave report screens. Cases
 * 4, 6 and 7 act on a projection dialog, a reading-pen Wi-Fi setup and an avatar picker, and the
 * default confirms video feedback. A mismatched type and target fails only at click time, with
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.os.SystemClock;
import android.view.View;

import com.vallenix.android.livecast.activity.OldLiveReportActivity;
import com.vallenix.android.livecast.fragment.question.BaseLivecastRepeatQuestionFragment;
import com.vallenix.android.zebraenglish.lesson.data.Mission;
import com.vallenix.android.zebraenglish.momentplay.ui.ZebraVideoContentFeedbackDialog;
import com.vallenix.android.zebraenglish.profile.SelectAvatarDialog;
import com.vallenix.android.zebraenglish.projection.mirror.MirrorProjectionChooseDialog;
import com.vallenix.android.zebraenglish.readingpen.ReadingPenConfigWifiActivity;
import com.zebra.biz.base.subject.BaseSubjectServiceApi;

import kotlin.jvm.functions.Function0;

import dormera.practice.ChinesePracticeReportActivity;

import galrinia.eng.picandspeech.LandscapeRepeatForSpeakQuestionFragment;

public final class ClickHandler9 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickHandler9(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Stays null unless a record config exists, and in that case case 1 skips the timestamp
        // step.
        Boolean streaming = null;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                ClickActionHolder actionHolder = (ClickActionHolder) obj;
                Intrinsics.checkNotNullParameter(actionHolder, "this$0");
                // With no callback set, the click does nothing.
                Function0<Unit> onClick = actionHolder.onClick;
                if (onClick != null) {
                    onClick.invoke();
                    break;
                }
                break;
            case 1:
                BaseLivecastRepeatQuestionFragment baseLivecastRepeatQuestionFragment = (BaseLivecastRepeatQuestionFragment) obj;
                Intrinsics.checkNotNullParameter(baseLivecastRepeatQuestionFragment, "this$0");
                Logger2.logger.debug("BaseLivecastRepeatQuestionFragment recordImage disable by OnClickListener ! ");
                RecordConfig recordConfig = baseLivecastRepeatQuestionFragment.recordConfig;
                if (recordConfig != null) {
                    streaming = recordConfig.isStreaming();
                }
                // When isStreaming is known, the moment goes to the tracker for that mode:
                // streaming uses StreamRecordTracker and anything else uses LocalRecordTracker.
                if (streaming != null) {
                    // Remember when recording was disabled
                    if (streaming.booleanValue()) {
                        RecordTimer timer = StreamRecordTracker.timer;
                        // elapsedRealtime is monotonic and includes deep sleep, so the stored
                        // stamp is unaffected by wall-clock changes.
                        timer.disabledAt = SystemClock.elapsedRealtime();
                    } else {
                        RecordTimer timer = LocalRecordTracker.timer;
                        timer.disabledAt = SystemClock.elapsedRealtime();
                    }
                }
                // Runs whether or not a timestamp was recorded.
                baseLivecastRepeatQuestionFragment.disableRecordImage(true, true);
                break;
            case 2:
                int practiceClassInit = ChinesePracticeReportActivity.classInit;
                ChinesePracticeReportActivity chinesePracticeReportActivity = (ChinesePracticeReportActivity) obj;
                Intrinsics.checkNotNullParameter(chinesePracticeReportActivity, "this$0");
                chinesePracticeReportActivity.onBackPressed();
                break;
            case 3:
                LandscapeRepeatForSpeakQuestionFragment.RecordController recordController = (LandscapeRepeatForSpeakQuestionFragment.RecordController) obj;
                Intrinsics.checkNotNullParameter(recordController, "this$0");
                recordController.finish(true);
                break;
            case 4:
                MirrorProjectionChooseDialog.onChooseClick((MirrorProjectionChooseDialog) obj, view);
                break;
            case 5:
                int reportClassInit = OldLiveReportActivity.classInit;
                OldLiveReportActivity oldLiveReportActivity = (OldLiveReportActivity) obj;
                Intrinsics.checkNotNullParameter(oldLiveReportActivity, "this$0");
                // The replay button click is logged before the replay opens.
                FrogEventLogger.getInstance().logRoomIdEvent(oldLiveReportActivity.roomId, oldLiveReportActivity.episodeId, "replayButton");
                Mission mission = BaseSubjectServiceApi.INSTANCE.getMissionManager().getMission(oldLiveReportActivity.missionId);
                // The mission name becomes null when the lookup finds no mission, and the playback
                // URL becomes null when room is unset. The activity finishes after handing off the
                // replay.
                LiveMissionSender.openReplay(oldLiveReportActivity.getActivity(), null, mission != null ? String.valueOf(mission.getName()) : null, oldLiveReportActivity.room != null ? oldLiveReportActivity.room.getPlaybackUrl() : null, oldLiveReportActivity.missionId, oldLiveReportActivity.roomId, 1, true);
                oldLiveReportActivity.finish();
                break;
            case 6:
                int wifiClassInit = ReadingPenConfigWifiActivity.classInit;
                ReadingPenConfigWifiActivity readingPenConfigWifiActivity = (ReadingPenConfigWifiActivity) obj;
                Intrinsics.checkNotNullParameter(readingPenConfigWifiActivity, "this$0");
                readingPenConfigWifiActivity.startConfig();
                break;
            case 7:
                SelectAvatarDialog selectAvatarDialog = (SelectAvatarDialog) obj;
                Intrinsics.checkNotNullParameter(selectAvatarDialog, "this$0");
                ((Function0) selectAvatarDialog.onSelected).invoke();
                selectAvatarDialog.dismiss();
                break;
            case 8:
                ActionItem actionItem = (ActionItem) obj;
                Intrinsics.checkNotNullParameter(actionItem, "this$0");
                // The clicked view is handed on unchanged, and an item without a listener ignores
                // the click.
                View.OnClickListener onClickListener = actionItem.onClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    break;
                }
                break;
            default:
                ZebraVideoContentFeedbackDialog zebraVideoContentFeedbackDialog = (ZebraVideoContentFeedbackDialog) obj;
                Intrinsics.checkNotNullParameter(zebraVideoContentFeedbackDialog, "this$0");
                // The flag is set before dismiss, so it is already true while dismissal runs.
                zebraVideoContentFeedbackDialog.confirmed = true;
                zebraVideoContentFeedbackDialog.dismiss();
                break;
        }
    }
}
