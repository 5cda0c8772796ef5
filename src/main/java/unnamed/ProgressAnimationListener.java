/*
 * On each repeat, rolls the ring's values forward and advances both the ring's index and the
 * parent's counter; a start resets that counter and an end does nothing.
 */
package unnamed;

import android.view.animation.Animation;

public final class ProgressAnimationListener implements Animation.AnimationListener {
    public final n45 parent;
    public final n45.d ring;

    public ProgressAnimationListener(n45 parent, n45.d ring) {
        this.parent = parent;
        this.ring = ring;
    }

    @Override  // android.view.animation.Animation$AnimationListener
    public void onAnimationEnd(Animation animation) {
    }

    @Override  // android.view.animation.Animation$AnimationListener
    public void onAnimationRepeat(Animation animation) {
        // Save the current state, move on to the next color and restart from the end position.
        n45.d ring = this.ring;
        // m must take f before f is overwritten with g below, so this order matters.
        ring.m = ring.f;
        float f = ring.g;
        ring.n = f;
        ring.o = ring.h;
        // The index wraps at k.length: with 4 entries, 3 goes to 0.
        ring.l = (ring.l + 1) % ring.k.length;
        ring.f = f;
        ring.a();
        n45 parent = this.parent;
        parent.g = (parent.g + 1.0f) % 5.0f;
    }

    @Override  // android.view.animation.Animation$AnimationListener
    public void onAnimationStart(Animation animation) {
        this.parent.g = 0.0f;
    }
}
