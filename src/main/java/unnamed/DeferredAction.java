/*
 * A Runnable whose kind selects one of three deferred actions on an untyped target. Kind 0 marks a
 * complete-sentence question fragment ready. Kind 1 hands a FragmentManager to its static c
 * method. Any other kind resumes an activity's music player and seeks it back to the start. The
 * target must be of the type the kind expects, since each branch casts it unchecked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoPreviewActivity;
import com.vallenix.android.zebraenglish.moment.cache.ZebraMusicCacheMusicExoPlayer;

import galrinia.chn.completesentence.ChnCompleteSentenceQuestionFragment;

public final class DeferredAction implements Runnable {
    public final int kind;

    public final Object target;

    /**
     * The target comes first and the kind second.
     */
    public DeferredAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ChnCompleteSentenceQuestionFragment chnCompleteSentenceQuestionFragment = (ChnCompleteSentenceQuestionFragment) obj;
                // A null target fails here, with an exception naming this$0, before the flag is
                // set.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chnCompleteSentenceQuestionFragment, "this$0");
                chnCompleteSentenceQuestionFragment.isReady = true;
                return;
            case 1:
                FragmentManager.c((FragmentManager) obj);
                return;
            default:
                ZebraVideoPreviewActivity zebraVideoPreviewActivity = (ZebraVideoPreviewActivity) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zebraVideoPreviewActivity, "this$0");
                // The player field is read and null-checked separately for each call. resume runs
                // before seekTo(0), and a player that is null at either read simply skips that
                // step.
                ZebraMusicCacheMusicExoPlayer zebraMusicCacheMusicExoPlayer = zebraVideoPreviewActivity.musicPlayer;
                if (zebraMusicCacheMusicExoPlayer != null) {
                    zebraMusicCacheMusicExoPlayer.resume();
                }
                ZebraMusicCacheMusicExoPlayer zebraMusicCacheMusicExoPlayer2 = zebraVideoPreviewActivity.musicPlayer;
                if (zebraMusicCacheMusicExoPlayer2 != null) {
                    zebraMusicCacheMusicExoPlayer2.seekTo(0L);
                    return;
                }
                return;
        }
    }
}
