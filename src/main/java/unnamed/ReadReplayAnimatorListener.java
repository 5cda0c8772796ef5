/*
 * Hides the activity's overlay view when the attached animation ends.
 */
package unnamed;

import android.animation.Animator;

import com.vallenix.android.zebraenglish.picbook.activity.ReadReplayActivity;

public final class ReadReplayAnimatorListener extends SimpleAnimatorListener {
    public final ReadReplayActivity activity;

    public ReadReplayAnimatorListener(ReadReplayActivity readReplayActivity) {
        this.activity = readReplayActivity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Value 4 is View.INVISIBLE. The overlay stays in the layout and keeps its space, which
        // GONE would not do.
        ReadReplayActivity.getOverlayView(this.activity).setVisibility(4);
    }
}
