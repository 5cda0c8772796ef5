/*
 * Handles the end of the microphone-dismiss animation: it hides that view, then either finishes
 * the reading or moves the player to the second leading HD video. It finds the target by turning
 * the resource's second leading HD video URL into a local file, making a file Uri from it and
 * looking that Uri up in the fragment's videoUris list. The index found is the media item to seek
 * to. Each step is written to the fragment's logger.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.net.Uri;
import android.view.View;

import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper;
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer;

import java.io.File;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import dormera.model.SpeakingLiveReadingResourceVO;
import dormera.speakingvideoread.SpeakingVideoReadFragment;

public final class JumpToHdVideoListener extends AnimatorListenerAdapter {
    public final SpeakingVideoReadFragment fragment;

    public JumpToHdVideoListener(SpeakingVideoReadFragment speakingVideoReadFragment) {
        super();
        this.fragment = speakingVideoReadFragment;
    }

    @Override
    public final void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationEnd(animator);
        SpeakingVideoReadFragment speakingVideoReadFragment = this.fragment;
        speakingVideoReadFragment.logger.log("microphoneDismiss anim end");
        View view = speakingVideoReadFragment.getBinding().microphoneDismiss;
        Intrinsics.checkNotNullExpressionValue(view, "microphoneDismiss");
        // 8 is View.GONE, so the view also stops taking up layout space.
        view.setVisibility(8);
        // On the last step the fragment finishes the reading and no seek happens.
        if (speakingVideoReadFragment.isLastStep) {
            SpeakingVideoReadFragment.finishReading(speakingVideoReadFragment);
            return;
        }
        ArrayList arrayList = speakingVideoReadFragment.videoUris;
        SpeakingLiveReadingResourceVO speakingLiveReadingResourceVO = speakingVideoReadFragment.resourceVO;
        // A missing resource VO or a URL with no local file leads to a search for null, which
        // gives -1 unless the list holds a null entry.
        File file = FlatResourcesHelper.getLocalFile(speakingLiveReadingResourceVO != null ? speakingLiveReadingResourceVO.getSecondLeadingHdVideoUrl() : null);
        int i = kotlin.collections.CollectionsKt.indexOf(arrayList, file != null ? Uri.fromFile(file) : null);
        String c = StringFormatter2.appendInt(i, "jumpToSecondLeadingHdVideo index=");
        speakingVideoReadFragment.logger.log(c);
        // A negative index means the video is not in the playlist, and nothing is seeked.
        if (i >= 0) {
            IZBCommonPlayer mediaPlayer = speakingVideoReadFragment.getBinding().videoView.getMediaPlayer();
            // Seeking by item index needs a MediaPlayer2. Any other player type makes the jump do
            // nothing.
            MediaPlayer2 mediaPlayer2 = mediaPlayer instanceof MediaPlayer2 ? (MediaPlayer2) mediaPlayer : null;
            if (mediaPlayer2 == null) {
                return;
            }
            mediaPlayer2.seekToMediaItem(i);
        }
    }
}
