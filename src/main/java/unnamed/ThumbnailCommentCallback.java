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

/**
 * Connects the remark popup to the thumbnail comment view. It supplies the popup's data, forwards
 * its play taps, and resets the view's state when the popup closes.
 */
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
        // Returns null, leaving the popup nothing to show, when there is no unread info or no
        // recommended remark.
        UnreadInfo unreadInfo = this.commentView.unreadInfo;
        if (unreadInfo == null) {
            return null;
        }
        ShowRemark recommendedShowRemark = unreadInfo.getRecommendedShowRemark();
        if (recommendedShowRemark == null) {
            return null;
        }
        String cropImageUrl = unreadInfo.getCropImageUrl();
        // A null or empty crop URL falls back to the report image URL.
        if (cropImageUrl == null || cropImageUrl.length() == 0) {
            cropImageUrl = unreadInfo.getReportImageUrl();
        }
        String str = cropImageUrl;
        String rawImageUrl = unreadInfo.getRawImageUrl();
        String reportAudioUrl = unreadInfo.getReportAudioUrl();
        // An unset comment status or playing status is read as 1, the same value onDismiss posts
        // when resetting.
        Integer num = this.commentView.commentStatus.getValue();
        if (num == null) {
            num = 1;
        }
        int intValue = num.intValue();
        Integer value = this.commentView.getPlayingStatus().getValue();
        if (value == null) {
            value = 1;
        }
        return new RemarkPopupFragment.RemarkData(recommendedShowRemark, str, rawImageUrl, reportAudioUrl, intValue, value.intValue());
    }

    @Override
    public final void getShowRemarkAndPlayBtn() {
        // Playback toggles before logging. Either id is logged as null when the view resolves no
        // remark.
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
        HDThumbnailCommentView hDThumbnailCommentView = this.commentView;
        if (hDThumbnailCommentView.reportMode) {
            MutableLiveData<Integer> mutableLiveData = hDThumbnailCommentView.commentStatus;
            Integer valueOfCommentStatus = mutableLiveData.getValue();
            if (valueOfCommentStatus == null || valueOfCommentStatus.intValue() != 3) {
                if (valueOfCommentStatus != null && valueOfCommentStatus.intValue() == 4) {
                    CountdownTimer countdownTimer = hDThumbnailCommentView.downloadCancelUtil;
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                    }
                    hDThumbnailCommentView.resetStatusOnCancelDownload();
                } else if (valueOfCommentStatus == null || valueOfCommentStatus.intValue() != 2) {
                    hDThumbnailCommentView.stopAudioPlayer();
                    // postValue delivers the 1 later on the main thread, so getValue does not
                    // return it yet when tryPlayAudio runs.
                    mutableLiveData.postValue(1);
                    hDThumbnailCommentView.tryPlayAudio();
                } else {
                    AudioPlayHelper audioPlayHelper = hDThumbnailCommentView.getAudioPlayHelper();
                    if (audioPlayHelper != null) {
                        audioPlayHelper.resume();
                    }
                    mutableLiveData.postValue(3);
                }
            } else {
                AudioPlayHelper audioPlayHelper2 = hDThumbnailCommentView.getAudioPlayHelper();
                if (audioPlayHelper2 != null) {
                    audioPlayHelper2.pause();
                }
                mutableLiveData.postValue(2);
            }
        } else {
            Integer valueOfPlayingStatus = hDThumbnailCommentView.getPlayingStatus().getValue();
            if (valueOfPlayingStatus == null || valueOfPlayingStatus.intValue() != 2) {
                if (valueOfPlayingStatus != null && valueOfPlayingStatus.intValue() == 3) {
                    CountdownTimer countdownTimer2 = hDThumbnailCommentView.downloadCancelUtil;
                    if (countdownTimer2 != null) {
                        countdownTimer2.cancel();
                    }
                    hDThumbnailCommentView.resetStatusOnCancelDownload();
                }
            } else {
                hDThumbnailCommentView.stopAudioPlayer();
                hDThumbnailCommentView.setScreenKeepOn(false);
                VoiceCommentMonitor voiceCommentMonitor = hDThumbnailCommentView.getVoiceCommentMonitor();
                if (voiceCommentMonitor != null) {
                    voiceCommentMonitor.report(3, "/click/StudyCenter/suspend");
                }
            }
            // This runs for every playing status, so one tap outside report mode always enters
            // report mode.
            hDThumbnailCommentView.reportMode = true;
            hDThumbnailCommentView.tryPlayAudio();
        }
    }

    @Override
    public final void onDismiss() {
        HDThumbnailCommentView commentView = this.commentView;
        UnreadCommentPopup popupFragment = commentView.popupFragment;
        if (popupFragment != null) {
            FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.setCustomAnimations(AnimIds.fade_in, AnimIds.fade_out);
            transaction.remove((Fragment) popupFragment);
            // Allowing state loss keeps the commit from throwing after the activity has saved its
            // state. The removal may then be missing after a restore.
            transaction.commitAllowingStateLoss();
        }
        commentView.stopAudioPlayer();
        VoiceCommentMonitor voiceCommentMonitor = commentView.getVoiceCommentMonitor();
        if (voiceCommentMonitor != null) {
            voiceCommentMonitor.report(3, "/click/StudyCenter/suspend");
        }
        commentView.getPlayingStatus().postValue(1);
        commentView.commentStatus.postValue(1);
    }
}
