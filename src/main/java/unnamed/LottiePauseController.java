/*
 * Pauses and resumes an AnimatorSet, remembering whether this controller did the pausing. pause()
 * acts only on a running set. resume() acts only if wasPaused is set, so a set that was never
 * paused here is not resumed.
 */
package unnamed;

import kotlin.Unit;
import android.animation.AnimatorSet;

import com.yuanfudao.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LottiePauseController implements PauseResumable {

    @Nullable
    public AnimatorSet animatorSet;

    @Nullable
    public LottieAnimationView lottieView;

    @NotNull
    public Function0<Unit> onFinished;
    public boolean wasPaused;

    @Override
    public final void pause() {
        AnimatorSet animatorSet = this.animatorSet;
        // A set that is null or not running is left alone, and wasPaused keeps its previous value.
        if (animatorSet != null && animatorSet.isRunning()) {
            AnimatorSet animatorSet2 = this.animatorSet;
            if (animatorSet2 != null) {
                animatorSet2.pause();
            }
            this.wasPaused = true;
        }
    }

    @Override
    public final void resume() {
        // The flag is cleared even when animatorSet has since become null. This stops a second
        // resume() from repeating the call.
        if (this.wasPaused) {
            AnimatorSet animatorSet = this.animatorSet;
            if (animatorSet != null) {
                animatorSet.resume();
            }
            this.wasPaused = false;
        }
    }
}
