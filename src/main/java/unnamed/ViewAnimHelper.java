/*
 * Builds property animations on views. It offers a panel reveal that shows four views and plays
 * two timed animations, a fade helper, and a scale pulse made by chaining per-view scale steps.
 * The reveal's slide-in carries a listener that receives the callback and the shown views.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.zebra.android.ui.percent.PercentConstraintLayout;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import dormera.chineseessay.editor.ChnEssayCreatorTextEditor;

public final class ViewAnimHelper {
    // Makes the panel views visible, lifts the text and editor slightly and slides the top content in.
    public static void showWithAnimation(@Nullable PercentConstraintLayout percentConstraintLayout, @Nullable PercentConstraintLayout topContent, @Nullable View caption, @Nullable View masker, @Nullable AppCompatTextView doneText, @Nullable ChnEssayCreatorTextEditor editor, @Nullable Function0 function0) {
        // Null views are skipped when making views visible.
        if (percentConstraintLayout != null) {
            ViewUtilsKt.visible(percentConstraintLayout);
        }
        if (topContent != null) {
            ViewUtilsKt.visible(topContent);
        }
        if (caption != null) {
            ViewUtilsKt.visible(caption);
        }
        if (masker != null) {
            ViewUtilsKt.visible(masker);
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // The masker fades from 0.3 to 0.6 alpha while the done text and editor rise 7 pixels, all
        // three in one set.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(masker, "alpha", new float[]{0.3f, 0.6f});
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(doneText, "translationY", new float[]{0.0f, -7.0f});
        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(editor, "translationY", new float[]{0.0f, -7.0f});
        // A duration set on an AnimatorSet applies to every child animator, so all three run for
        // 240 ms.
        animatorSet.setDuration(240L);
        animatorSet.play(ofFloat).with(ofFloat2).with(ofFloat3);
        animatorSet.start();
        // Started right after the set, the top content slides up from 400 pixels below its place
        // over 360 ms. It therefore finishes 120 ms after the lift.
        ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(topContent, "translationY", new float[]{400.0f, 0.0f});
        // The listener is given the callback together with the panel, top content, caption and
        // masker.
        ofFloat4.addListener(new ViewShowAnimListener(function0, percentConstraintLayout, topContent, caption, masker));
        ofFloat4.setDuration(360L);
        ofFloat4.start();
    }

    /**
     * Returns an animator that has not been started; startDelay only delays it once the caller
     * starts it.
     */
    public static ObjectAnimator alphaAnimator(View view, float from, float to, long duration, long startDelay) {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "alpha", new float[]{from, to});
        ofFloat.setDuration(duration);
        ofFloat.setStartDelay(startDelay);
        return ofFloat;
    }

    public static AnimatorSet pulseAnimator(final View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Plays three grow-and-shrink pairs in order, each step lasting 600 ms. The whole pulse
        // takes 3.6 seconds, ends at scale 1.0 and is returned unstarted.
        animatorSet.playSequentially(
                scaleAnimator(view, 1.0f, 1.4f),
                scaleAnimator(view, 1.4f, 1.0f),
                scaleAnimator(view, 1.0f, 1.4f),
                scaleAnimator(view, 1.4f, 1.0f),
                scaleAnimator(view, 1.0f, 1.4f),
                scaleAnimator(view, 1.4f, 1.0f));
        return animatorSet;
    }

    public static AnimatorSet scaleAnimator(View view, float from, float to) {
        AnimatorSet animatorSet = new AnimatorSet();
        // X and Y scale run together over the same 600 ms, so the view keeps its aspect ratio
        // throughout.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "scaleX", new float[]{from, to});
        ofFloat.setDuration(600L);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(view, "scaleY", new float[]{from, to});
        ofFloat2.setDuration(600L);
        animatorSet.playTogether(ofFloat, ofFloat2);
        return animatorSet;
    }
}
