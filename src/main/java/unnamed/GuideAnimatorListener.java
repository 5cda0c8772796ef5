package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Hides the line guide's hand (keeping its space) once it has moved to its target. */
public final class GuideAnimatorListener extends AnimatorListenerAdapter {
    private final View view;

    public GuideAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.INVISIBLE);
    }
}
