/*
 * One View.OnClickListener class serves several screens. caseId chooses a branch, and target is
 * cast to the screen type that branch expects, so a wrong pairing throws ClassCastException on
 * click. Most branches delegate to or toggle state on that screen: logging, back navigation, a
 * recommendation switch, account management, a study-time dialog, and video play/pause. The
 * default branch covers every caseId not listed, including any value above 8.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.vallenix.android.plan.StudyRankActivity;
import com.vallenix.android.plan.StudyTimeActivity;
import com.vallenix.android.plan.StudyTimeDialog;
import com.vallenix.android.zebra.viewmodel.IViewModel;
import com.vallenix.android.zebraenglish.activity.PersonalizedRecommendationActivity;
import com.vallenix.android.zebraenglish.episode.data.Chapter;
import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.vallenix.android.zebraenglish.misc.activity.MoreKidsManagerActivity;
import com.vallenix.android.zebraenglish.misc.activity.SettingActivity;
import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoUploadActivity;
import com.vallenix.android.zebraenglish.moment.cache.ZebraMusicCacheMusicExoPlayer;
import com.vallenix.android.zebraenglish.moment.data.MixAudioParam;
import com.vallenix.android.zebraenglish.moment.data.VideoRecordParam;
import com.vallenix.android.zebraenglish.musicplayer2.activity.NewMusicPlayerActivity;
import com.vallenix.android.zebraenglish.videoplayer.video.ExoPlayerView;
import com.vallenix.zebra.live.conan.group.mic.GroupMicCancelApplyDialog;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.material.search.SearchView;
import com.zebra.android.login.immerse.LoginImmersePhoneFragment;
import com.zebra.biz.account.BizAccountServiceApi;

import java.lang.ref.Reference;

import kotlin.Pair;

import dormera.characterplay.CharacterReportActivity;

/**
 * Click listener shared by several screens; {@code caseId} selects the handler that runs for {@code target}.
 */
public final class ViewClickListener3 implements View.OnClickListener {
    /**
     * Selects the click branch; it is fixed at construction.
     */
    public final int caseId;
    /**
     * Screen or helper the branch acts on; its real type depends on caseId.
     */
    public final Object target;

    /**
     * The target comes first and the case number second.
     */
    public ViewClickListener3(Object obj, int i2) {
        this.caseId = i2;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Long num;
        StudyRankActivity studyRankActivity;
        // Each branch returns after handling the click, so only one branch runs per click.
        switch (this.caseId) {
            case 0:
                // Case 0 logs the cancel click with the mission id and the chapter type.
                CharacterReportActivity characterReportActivity = (CharacterReportActivity) this.target;
                Integer missionId = characterReportActivity.getMissionId();
                Pair pair = new Pair("missionid", missionId);
                Chapter chapter = characterReportActivity.chapter;
                if (chapter != null) {
                    FrogLogger.log("/click/ChineseEpisodeFinishPage/ReportUploading/cancel", new Pair[]{pair, new Pair("chaptertype", chapter.getType())});
                    return;
                } else {
                    // chapter has not been set yet, so the click throws instead of logging.
                    Intrinsics.throwUninitializedProperty("chapter");
                    throw null;
                }
            case 1:
                // Case 1 passes the click to the dialog's own handler.
                GroupMicCancelApplyDialog.onCancelApplyClick((GroupMicCancelApplyDialog) this.target, view);
                return;
            case 2:
                // Case 2 posts TRUE to the view model's backEvent, and observers handle the
                // navigation.
                LoginImmersePhoneFragment loginImmersePhoneFragment = (LoginImmersePhoneFragment) this.target;
                IViewModel.DefaultImpls.setValue(loginImmersePhoneFragment.getViewModel().backEvent, Boolean.TRUE);
                return;
            case 3:
                ((NewMusicPlayerActivity.ClickHandler) null).handleClick((NewMusicPlayerActivity.ClickHandler) this.target, view);
                return;
            case 4:
                // Case 4 does nothing if the fragment is not attached to an activity.
                Fragment parentLiveFragment = (zparentlive.fragment.ParentLiveFragment) this.target;
                ComponentActivity activity = parentLiveFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 5:
                PersonalizedRecommendationActivity personalizedRecommendationActivity = (PersonalizedRecommendationActivity) this.target;
                // Case 5 sets the shared setting to the negation of the old flag, then flips the
                // flag to the same value, keeping both in sync. For example, enabled true becomes
                // false in both. updateSwitch then redraws the control.
                RecommendationSettings.enabled = true ^ personalizedRecommendationActivity.recommendationEnabled;
                personalizedRecommendationActivity.recommendationEnabled = !personalizedRecommendationActivity.recommendationEnabled;
                personalizedRecommendationActivity.updateSwitch();
                return;
            case 6:
                SearchView.f((SearchView) this.target, view);
                return;
            case 7:
                // Case 7 opens the account-management page when the feature is enabled; otherwise
                // it logs the click and starts MoreKidsManagerActivity.
                Context context = (SettingActivity) this.target;
                if (BizAccountServiceApi.INSTANCE.isAccountManageEnabled()) {
                    AccountManagePage.open();
                    return;
                }
                FrogLogUtils.log("/click/Option/manageAcct", 16325L);
                context.startActivity(new Intent(context, MoreKidsManagerActivity.class));
                return;
            case 8:
                // Case 8 shows StudyTimeDialog unless the screen was opened from the rank page. In
                // that case it closes itself and the rank screen too.
                StudyTimeActivity studyTimeActivity = (StudyTimeActivity) this.target;
                if (!studyTimeActivity.openedFromRank) {
                    studyTimeActivity.getContextDelegate().showDialog(StudyTimeDialog.class, null);
                    return;
                }
                studyTimeActivity.finish();
                Reference<StudyRankActivity> reference = StudyRankActivity.instanceRef;
                // The reference may be null or already cleared, and then only this activity
                // finishes.
                if (!(reference == null || (studyRankActivity = reference.get()) == null)) {
                    ActivityUtils.finishActivity(studyRankActivity);
                    return;
                }
                return;
            default:
                // Default case: the first click starts playback, and later clicks toggle pause and
                // resume.
                ZebraVideoUploadActivity zebraVideoUploadActivity = (ZebraVideoUploadActivity) this.target;
                if (!zebraVideoUploadActivity.playStarted) {
                    ExoPlayerView playerView = zebraVideoUploadActivity.findView(zebraVideoUploadActivity, ViewIds.videoView, ExoPlayerView.class);
                    if (playerView != null) {
                        playerView.setPlaying(true);
                    }
                    VideoRecordParam videoRecordParam = zebraVideoUploadActivity.videoRecordParam;
                    // mixTime stays 0 when there is no mix audio parameter or no mix time.
                    long j = 0;
                    if (videoRecordParam != null) {
                        MixAudioParam mixAudioParam = videoRecordParam.getMixAudioParam();
                        if (!(mixAudioParam == null || (num = mixAudioParam.getMixTime()) == null)) {
                            j = num;
                        }
                        Handler handler = zebraVideoUploadActivity.handler;
                        // Clearing all pending callbacks and messages first leaves only the new
                        // message queued. For example, mixTime 1500 sends what 1, while a missing
                        // mixTime gives 0 and sends what 2.
                        if (j > 0) {
                            handler.removeCallbacksAndMessages((Object) null);
                            Message obtainMessage = handler.obtainMessage(1);
                            handler.sendMessage(obtainMessage);
                        } else {
                            handler.removeCallbacksAndMessages((Object) null);
                            Message obtainMessage2 = handler.obtainMessage(2);
                            handler.sendMessage(obtainMessage2);
                        }
                        ImageView imageView = (ImageView) zebraVideoUploadActivity.findView(zebraVideoUploadActivity, ViewIds.videoPlayButton, ImageView.class);
                        if (imageView != null) {
                            // 8 is View.GONE, which hides the play button while the video plays.
                            imageView.setVisibility(8);
                        }
                        // Marks playback as started, so later clicks take the pause/resume path
                        // below.
                        zebraVideoUploadActivity.playStarted = true;
                        return;
                    }
                    // videoRecordParam is unset, so the click throws.
                    Intrinsics.throwUninitializedProperty("videoRecordParam");
                    throw null;
                }
                ExoPlayerView playerView2 = zebraVideoUploadActivity.findView(zebraVideoUploadActivity, ViewIds.videoView, ExoPlayerView.class);
                // With no player view there is no player, and the click falls through to the
                // resume path.
                BasePlayer player = playerView2 != null ? playerView2.player : null;
                if (player != null && player.isPlaying()) {
                    ExoPlayerView playerView3 = zebraVideoUploadActivity.findView(zebraVideoUploadActivity, ViewIds.videoView, ExoPlayerView.class);
                    if (playerView3 != null) {
                        // Pauses the video and the background music together so they stay aligned.
                        playerView3.setPlaying(false);
                    }
                    ZebraMusicCacheMusicExoPlayer zebraMusicCacheMusicExoPlayer = zebraVideoUploadActivity.musicPlayer;
                    if (zebraMusicCacheMusicExoPlayer != null) {
                        zebraMusicCacheMusicExoPlayer.pause();
                    }
                    ImageView imageView2 = (ImageView) zebraVideoUploadActivity.findView(zebraVideoUploadActivity, ViewIds.videoPlayButton, ImageView.class);
                    if (imageView2 != null) {
                        // 0 is View.VISIBLE. bringToFront keeps the button above the video view.
                        imageView2.setVisibility(0);
                    }
                    ImageView imageView3 = (ImageView) zebraVideoUploadActivity.findView(zebraVideoUploadActivity, ViewIds.videoPlayButton, ImageView.class);
                    if (imageView3 != null) {
                        imageView3.bringToFront();
                        return;
                    }
                    return;
                }
                // The player is paused or missing, so the video and the music resume and the play
                // button is hidden again.
                ExoPlayerView playerView4 = zebraVideoUploadActivity.findView(zebraVideoUploadActivity, ViewIds.videoView, ExoPlayerView.class);
                if (playerView4 != null) {
                    playerView4.setPlaying(true);
                }
                ZebraMusicCacheMusicExoPlayer zebraMusicCacheMusicExoPlayer2 = zebraVideoUploadActivity.musicPlayer;
                if (zebraMusicCacheMusicExoPlayer2 != null) {
                    zebraMusicCacheMusicExoPlayer2.resume();
                }
                ImageView imageView4 = (ImageView) zebraVideoUploadActivity.findView(zebraVideoUploadActivity, ViewIds.videoPlayButton, ImageView.class);
                if (imageView4 != null) {
                    imageView4.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
