/*
 * When the first animation ends, swaps the icon to picbook_read and pulses it: up to 1.2× over 250
 * ms after a 50 ms delay, then back to 1.0× over 250 ms.
 */
package unnamed;

import android.animation.Animator;
import android.widget.ImageView;

public final class ReadIconAnimationListener extends SimpleAnimatorListener {

    public final ImageView imageView;

    public ReadIconAnimationListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        imageView.setImageResource(R.drawable.picbook_read);
        imageView.animate().scaleX(1.2F).scaleY(1.2F).setDuration(250L).setStartDelay(50L).setListener(new SimpleAnimatorListener() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                // Clearing the listener stops the chain after the shrink.
                imageView.animate().scaleX(1.0F).scaleY(1.0F).setDuration(250L).setListener(null);
            }
        });
    }
}
