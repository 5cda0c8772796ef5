/*
 * Connects a remark popup to the thumbnail comment view that opened it, within a given activity.
 * The popup pulls its display data from the view's unread info and two LiveData status values.
 * Taps on the play button go to the view's toggle, and taps on the play dot drive a small state
 * machine over those statuses. On dismissal, the popup fragment is removed and playback is reset.
 * commentStatus is read in report mode and playingStatus outside it. Both default to 1 when unset,
 * and onDismiss writes 1 back to both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark;
import com.vallenix.android.zebraenglish.exhibit.data.UnreadInfo;
import com.vallenix.android.zebraenglish.exhibit.dialog.RemarkPopupFragment;
import com.vallenix.android.zebraenglish.exhibit.dialog.UnreadCommentPopup;
import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.vallenix.android.zenglish.bizhomehd.home.view.unreadremark.HDThumbnailCommentView;
import com.zebra.android.common.base.YtkActivity;

import kotlin.Pair;

import org.jetbrains.annotations.Nullable;

public final class ThumbnailCommentCallback implements RemarkPopupFragment.Callback {

    public final HDThumbnailCommentView commentView;

    public final YtkActivity activity;

    public ThumbnailCommentCallback(HDThumbnailCommentView hDThumbnailCommentView, YtkActivity ytkActivity) {
        this.commentView = hDThumbnailCommentView;
        this.activity = ytkActivity;
    }

    @Override
    @Nullable
    public final RemarkPopupFragment.RemarkData getShowRemarkAndPlayData() {
        // Returns null, meaning no popup data, when the view has no unread info or no recommended
        // remark.
        UnreadInfo unreadInfo = this.commentView.unreadInfo;
        if (unreadInfo == null) {
            return null;
        }
        ShowRemark recommendedShowRemark = unreadInfo.getRecommendedShowRemark();
        if (recommendedShowRemark == null) {
            return null;
        }
        String cropImageUrl = unreadInfo.getCropImageUrl();
        // A missing or empty crop image URL falls back to the report image URL, which may itself
        // be null.
        if (cropImageUrl == null || cropImageUrl.length() == 0) {
            cropImageUrl = unreadInfo.getReportImageUrl();
        }
        String imageUrl = cropImageUrl;
        String rawImageUrl = unreadInfo.getRawImageUrl();
        String reportAudioUrl = unreadInfo.getReportAudioUrl();
        // An unset status is passed on as 1, the same value that onDismiss writes.
        Integer commentStatus = this.commentView.commentStatus.getValue();
        if (commentStatus == null) {
            commentStatus = 1;
        }
        int commentStatusValue = commentStatus.intValue();
        Integer playingStatus = this.commentView.getPlayingStatus().getValue();
        if (playingStatus == null) {
            playingStatus = 1;
        }
        return new RemarkPopupFragment.RemarkData(recommendedShowRemark, imageUrl, rawImageUrl, reportAudioUrl, commentStatusValue, playingStatus.intValue());
    }

    @Override
    public final void getShowRemarkAndPlayBtn() {
        // Playback toggles before the click is logged. If there is no remark, both the show id and
        // the remark id are logged as null.
        this.commentView.togglePlay();
        ShowRemark remark = this.commentView.getShowRemark();
        Long showId = remark == null ? null : Long.valueOf(remark.getShowId());
        Pair pair = new Pair<>("showid", showId);
        ShowRemark remark2 = this.commentView.getShowRemark();
        Long remarkId = remark2 != null ? Long.valueOf(remark2.getId()) : null;
        FrogLogger.log("/click/StudyCenter/CommentsCard", pair, new Pair<>("remarkid", remarkId));
    }

    @Override
    public final void getShowRemarkButtonAndPlayDot() {
        HDThumbnailCommentView commentView = this.commentView;
        // In report mode, commentStatus 3 pauses and moves to 2, and 2 resumes and moves to 3.
        // Status 4 cancels a pending download. Any other value, including null, stops playback,
        // posts 1 and tries to play again.
        if (commentView.reportMode) {
            MutableLiveData<Integer> commentStatus = commentView.commentStatus;
            Integer valueOfCommentStatus = commentStatus.getValue();
            if (valueOfCommentStatus == null || valueOfCommentStatus.intValue() != 3) {
                if (valueOfCommentStatus != null && valueOfCommentStatus.intValue() == 4) {
                    CountdownTimer countdownTimer = commentView.downloadCancelUtil;
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                    }
                    commentView.resetStatusOnCancelDownload();
                } else if (valueOfCommentStatus == null || valueOfCommentStatus.intValue() != 2) {
                    commentView.stopAudioPlayer();
                    // postValue applies the value later on the main thread, so getValue called
                    // right after may still return the old status.
                    commentStatus.postValue(1);
                    commentView.tryPlayAudio();
                } else {
                    AudioPlayHelper audioPlayHelper = commentView.getAudioPlayHelper();
                    if (audioPlayHelper != null) {
                        audioPlayHelper.resume();
                    }
                    commentStatus.postValue(3);
                }
            } else {
                AudioPlayHelper audioPlayHelper2 = commentView.getAudioPlayHelper();
                if (audioPlayHelper2 != null) {
                    audioPlayHelper2.pause();
                }
                commentStatus.postValue(2);
            }
        } else {
            // Outside report mode, playingStatus 2 stops playback, releases keep-screen-on and
            // reports a suspend, and 3 cancels a pending download. In every case the view then
            // switches to report mode and tries to play.
            Integer valueOfPlayingStatus = commentView.getPlayingStatus().getValue();
            if (valueOfPlayingStatus == null || valueOfPlayingStatus.intValue() != 2) {
                if (valueOfPlayingStatus != null && valueOfPlayingStatus.intValue() == 3) {
                    // downloadCancelUtil may be null; the status reset still runs.
                    CountdownTimer countdownTimer2 = commentView.downloadCancelUtil;
                    if (countdownTimer2 != null) {
                        countdownTimer2.cancel();
                    }
                    commentView.resetStatusOnCancelDownload();
                }
            } else {
                commentView.stopAudioPlayer();
                commentView.setScreenKeepOn(false);
                VoiceCommentMonitor voiceCommentMonitor = commentView.getVoiceCommentMonitor();
                if (voiceCommentMonitor != null) {
                    voiceCommentMonitor.report(3, "/click/StudyCenter/suspend");
                }
            }
            commentView.reportMode = true;
            commentView.tryPlayAudio();
        }
    }

    @Override
    public final void onDismiss() {
        HDThumbnailCommentView commentView = this.commentView;
        // The popup fragment is removed only if it exists. The audio stop, the suspend report and
        // both status resets run either way.
        UnreadCommentPopup popupFragment = commentView.popupFragment;
        if (popupFragment != null) {
            FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.setCustomAnimations(AnimIds.fade_in, AnimIds.fade_out);
            transaction.remove((Fragment) popupFragment);
            // commitAllowingStateLoss lets the removal go through even after the activity's state
            // is saved, but the removal may then be lost when that state is restored.
            transaction.commitAllowingStateLoss();
        }
        commentView.stopAudioPlayer();
        VoiceCommentMonitor voiceCommentMonitor = commentView.getVoiceCommentMonitor();
        if (voiceCommentMonitor != null) {
            voiceCommentMonitor.report(3, "/click/StudyCenter/suspend");
        }
        // Both statuses return to 1, the same value the data getter uses when a status is unset.
        commentView.getPlayingStatus().postValue(1);
        commentView.commentStatus.postValue(1);
    }
}
