/*
 * Listens to a segmented player for one video pre-read fragment. When the current segment changes,
 * it stores that segment's URL in the fragment's view model and logs it. If a segment change was
 * pending, it clears that flag and stops any active recording. When a segment completes, it
 * compares the stored URL with the local-file URI strings of the page's leading and follow videos.
 * The end of the leading video starts the follow video, and the end of the follow video plays it
 * again. Completion handling depends on the URL stored by the change handler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper;
import com.vallenix.android.zenglish.mediaplayer.commonvideoview.CommonVideoView;
import com.vallenix.engine.playerv2.YLPlayerInterface;
import com.zebra.curry.resources.LangUtils;
import com.zebra.service.mediaplayer.MediaPlayerServiceApi;
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer;

import java.io.File;

import org.jetbrains.annotations.Nullable;

import dormera.chneng.model.PageContent;
import dormera.preread.VideoPreReadFragment;
import dormera.preread.VideoPreReadViewModel;

public final class SegmentChangeListener implements YLPlayerInterface.OnSegmentChangedListener {
    public final VideoPreReadFragment fragment;
    public final CommonVideoView videoView;

    public SegmentChangeListener(VideoPreReadFragment videoPreReadFragment, CommonVideoView commonVideoView) {
        this.fragment = videoPreReadFragment;
        this.videoView = commonVideoView;
    }

    /**
     * Duration changes are ignored.
     */
    @Override // com.vallenix.engine.playerv2.YLPlayerInterface.OnSegmentChangedListener
    public final void OnTotalDurationChanged(@Nullable YLPlayerInterface yLPlayerInterface, long j, int i) {
    }

    @Override // com.vallenix.engine.playerv2.YLPlayerInterface.OnSegmentChangedListener
    public final void OnCurrentSegmentChanged(@Nullable YLPlayerInterface yLPlayerInterface, int segmentIndex) {
        VideoPreReadViewModel viewModel = this.fragment.getViewModel();
        SegmentedMediaPlayer mediaPlayer = this.videoView.getMediaPlayer();
        // Falls back to an empty string when there is no player or no URL for the index, so the
        // completion checks won't match it.
        String mediaUrl = mediaPlayer != null ? mediaPlayer.getSegmentUrl(segmentIndex) : null;
        if (mediaUrl == null) {
            mediaUrl = "";
        }
        // Stored before logging, so the log line shows the new value.
        viewModel.currentMediaUrl = mediaUrl;
        LogHelper.Logger2 logger = this.fragment.logger;
        StringBuilder builder = StringBuilderUtils.create(segmentIndex, "OnCurrentSegmentChanged index=", ", currentIndex=");
        builder.append(yLPlayerInterface != null ? Integer.valueOf(yLPlayerInterface.getCurrentIndex()) : null);
        builder.append(", currentMediaUrl=");
        builder.append(this.fragment.getViewModel().currentMediaUrl);
        logger.log(builder.toString());
        // The flag is cleared before recording stops, so only this segment change acts on it.
        if (this.fragment.getViewModel().hasPendingSegmentChange()) {
            this.fragment.getViewModel().pendingSegmentChange = false;
            // Recording is stopped only while the view model reports one in progress.
            if (this.fragment.getViewModel().recording) {
                RecordController.DefaultImpls.stopRecording(MediaPlayerServiceApi.INSTANCE.getZbRecorderManager(), false, 3);
            }
        }
    }

    @Override // com.vallenix.engine.playerv2.YLPlayerInterface.OnSegmentChangedListener
    public final void OnSegmentCompleted(@Nullable YLPlayerInterface yLPlayerInterface, int segmentIndex) {
        this.fragment.logger.log("OnSegmentCompleted index=" + segmentIndex + ", currentIndex=" + (yLPlayerInterface != null ? Integer.valueOf(yLPlayerInterface.getCurrentIndex()) : null));
        String currentMediaUrl = this.fragment.getViewModel().currentMediaUrl;
        PageContent pageContent = this.fragment.getViewModel().pageContent;
        // With no page content, a null URL is passed to getLocalFile.
        File file = FlatResourcesHelper.getLocalFile(pageContent != null ? pageContent.getLeadingHdVideoUrl() : null);
        if (Intrinsics.areEqual(currentMediaUrl, String.valueOf(file != null ? Uri.fromFile(file) : null))) {
            // The leading video is reported as completed before the follow video is started.
            this.fragment.onLeadingVideoCompleted();
            this.fragment.playFollowVideo("leading video complete");
        } else {
            PageContent pageContent2 = this.fragment.getViewModel().pageContent;
            File file2 = FlatResourcesHelper.getLocalFile(pageContent2 != null ? pageContent2.getFollowHdVideoUrl() : null);
            if (Intrinsics.areEqual(currentMediaUrl, String.valueOf(file2 != null ? Uri.fromFile(file2) : null))) {
                VideoPreReadFragment videoPreReadFragment = this.fragment;
                // When offline, the user gets a toast instead of the follow video restarting.
                if (!BaseTag.isNetworkAvailable()) {
                    ToastUtils.showToastText(LangUtils.getString(CommonStringIds.no_network));
                } else {
                    videoPreReadFragment.playFollowVideo("video loop");
                }
                // The segment replay below runs online or offline, but only when the player is a
                // MediaPlayer2; other player types are not replayed.
                IZBCommonPlayer mediaPlayer = this.videoView.getMediaPlayer();
                MediaPlayer2 mediaPlayer2 = mediaPlayer instanceof MediaPlayer2 ? (MediaPlayer2) mediaPlayer : null;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.replaySegment(segmentIndex);
                }
            }
        }
    }
}
