/*
 * Packs four unrelated posted actions into one Runnable. The constructor stores a target object
 * and a type code, and run casts the target to the class that code expects and invokes that
 * class's action. Codes 0 to 2 pick the audio stream, replay activity and discussion presenter
 * actions, and any other code hides a player control view. A target of the wrong class fails with
 * ClassCastException when run.
 */
package unnamed;

import androidx.camera.video.internal.audio.BufferedAudioStream;

import com.vallenix.zebra.live.conan.group.discussion.GroupDiscussionPresenter;
import com.vallenix.zebra.live.conan.group.discussion.GroupDiscussionPresenter$liveEngineCallback$1;
import com.vallenix.zebra.live.conan.group.replay.ConanGroupReplayActivity;
import com.google.android.exoplayer2.ui.PlayerControlView;

public final class DispatchRunnable17 implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable17(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                BufferedAudioStream.c((BufferedAudioStream) this.target);
                return;
            case 1:
                ConanGroupReplayActivity.runPostedAction((ConanGroupReplayActivity) this.target);
                return;
            case 2:
                GroupDiscussionPresenter$liveEngineCallback$1.runPostedAction((GroupDiscussionPresenter) this.target);
                return;
            default:
                ((PlayerControlView) this.target).hide();
                return;
        }
    }
}
