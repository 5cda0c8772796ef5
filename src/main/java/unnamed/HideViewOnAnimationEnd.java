/*
 * Animator listener that makes its view invisible when an animation ends. The change is posted to
 * the view's queue rather than applied inside the callback, and INVISIBLE keeps the view's layout
 * space.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideViewOnAnimationEnd extends AnimatorListenerAdapter {
    public final View view;

    public HideViewOnAnimationEnd(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.view.post(new Runnable() {
            @Override
            public final void run() {
                view.setVisibility(View.INVISIBLE);
            }
        });
    }
}
