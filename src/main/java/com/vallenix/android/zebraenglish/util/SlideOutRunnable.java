/*
 * Slides a LinearLayout up out of view while fading it out. The view is first reset to its resting
 * position, then animated over 200 ms to full transparency and upward by its height plus its top
 * margin. PermissionTipUtils$close$1$1$1.INSTANCE runs when the animation ends.
 */
package com.vallenix.android.zebraenglish.util;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

import com.vallenix.android.zebraenglish.util.ui.anim.AnimatorUtilsKt;

public final class SlideOutRunnable implements Runnable {
    public final LinearLayout layout;

    public SlideOutRunnable(LinearLayout linearLayout) {
        this.layout = linearLayout;
    }

    @Override
    public final void run() {
        View view = this.layout;
        Intrinsics.checkNotNullParameter(view, "$this_run");
        view.setTranslationY(0.0f);
        ViewPropertyAnimator fadeOut = view.animate().alpha(0.0f);
        int height = view.getHeight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        // Example: a view 120 px tall with a 16 px top margin moves to translationY -136. Without
        // MarginLayoutParams the margin counts as 0.
        ViewPropertyAnimator translationY = fadeOut.translationY(-((float) (height + (marginParams != null ? marginParams.topMargin : 0)))).setDuration(200L);
        Intrinsics.checkNotNullExpressionValue(translationY, "setDuration(...)");
        AnimatorUtilsKt.doOnEnd(translationY, PermissionTipUtils$close$1$1$1.INSTANCE);
    }
}
