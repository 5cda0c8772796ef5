/*
 * Holds the lottie view, the grid view, an optional handler and a running flag for a line-question
 * animation. reset stops it by clearing the flag, hiding the animation view and dropping pending
 * handler work.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.yuanfudao.lottie.LottieAnimationView;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import galrinia.eng.line.BaseLineQuestionGridView;

public final class LineGridAnimator {

    @NotNull
    public LottieAnimationView animationView;

    @NotNull
    public BaseLineQuestionGridView gridView;

    @Nullable
    public Handler handler;
    public boolean running;

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * Returns the view's window coordinates as (x, y); getLocationInWindow overwrites the
     * zero-filled array.
     */
    public static Pair<Integer, Integer> locationInWindow(View view) {
        int[] iArr = {0, 0};
        view.getLocationInWindow(iArr);
        return new Pair<>(Integer.valueOf(iArr[0]), Integer.valueOf(iArr[1]));
    }

    public final void reset() {
        this.running = false;
        // 4 is View.INVISIBLE, so the view keeps its layout space while hidden.
        this.animationView.setVisibility(4);
        Handler handler = this.handler;
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, not just
            // those of one token.
            handler.removeCallbacksAndMessages((Object) null);
        }
    }
}
