/*
 * Carries out one of five actions chosen by an action code, using two untyped operands that each
 * action casts to its own types. Code 0 moves a view's left margin past every listed rectangle
 * that overlaps the view's vertical span and starts at or left of its left edge. Codes 1 to 3
 * forward both operands to static helpers. Every other code, including the 4 set by the
 * view-and-animation constructor, shows the view and starts the animation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import androidx.camera.core.imagecapture.TakePictureRequest;

import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoHandleActivity;
import com.vallenix.android.zebraenglish.util.ui.ViewLayoutUtils;
import com.vallenix.zebra.live.conan.group.rollcall.RollCallSpeakingPresenter;
import com.vallenix.zebra.live.engine.ILiveEngineCtrl;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.List;

public final class MultiActionRunnable implements Runnable {
    public final int action;
    /**
     * Depending on the action, first holds the rect list, presenter, request, dispatcher or
     * animation, and second holds the view, engine control, bitmap or decoder counters.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the animation in first and the view in second, matching the casts in the default
     * branch.
     */
    public MultiActionRunnable(View view, TranslateAnimation animation) {
        this.action = 4;
        this.second = view;
        this.first = animation;
    }

    public MultiActionRunnable(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object second = this.second;
        Object first = this.first;
        switch (this.action) {
            case 0:
                {
                    List rects = (List) first;
                    if (rects != null) {
                        // Layout params are read again for each rect, so a margin moved by one
                        // rect raises the threshold the next rect is compared against.
                        for (Rect rect : (List<Rect>) rects) {
                            int right = rect.right;
                            View view = (View) second;
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            ViewGroup.MarginLayoutParams params = null;
                            ViewGroup.MarginLayoutParams rightParams = layoutParams instanceof ViewGroup.MarginLayoutParams
                                    ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                            // Rects that end at or left of the view's left margin are ignored;
                            // params that are not margin params count as a margin of 0.
                            if (right > (rightParams != null ? rightParams.leftMargin : 0)) {
                                // Clip the rect's vertical range to the view's range
                                int bottom = rect.bottom;
                                ViewGroup.LayoutParams bottomLayoutParams = view.getLayoutParams();
                                ViewGroup.MarginLayoutParams bottomParams = bottomLayoutParams instanceof ViewGroup.MarginLayoutParams
                                        ? (ViewGroup.MarginLayoutParams) bottomLayoutParams : null;
                                int viewTop = bottomParams != null ? bottomParams.topMargin : 0;
                                int viewBottom = view.getHeight() + viewTop;
                                if (bottom > viewBottom) {
                                    bottom = viewBottom;
                                }
                                int top = rect.top;
                                ViewGroup.LayoutParams topLayoutParams = view.getLayoutParams();
                                ViewGroup.MarginLayoutParams topParams = topLayoutParams instanceof ViewGroup.MarginLayoutParams
                                        ? (ViewGroup.MarginLayoutParams) topLayoutParams : null;
                                int topMargin = topParams != null ? topParams.topMargin : 0;
                                if (top < topMargin) {
                                    top = topMargin;
                                }
                                // Skips rects whose clipped vertical range is empty, that is,
                                // rects lying wholly above or below the view.
                                if (bottom > top) {
                                    int left = rect.left;
                                    ViewGroup.LayoutParams leftLayoutParams = view.getLayoutParams();
                                    ViewGroup.MarginLayoutParams leftParams = leftLayoutParams instanceof ViewGroup.MarginLayoutParams
                                            ? (ViewGroup.MarginLayoutParams) leftLayoutParams : null;
                                    // Only a rect that begins at or left of the view's left edge
                                    // moves the view; a rect that starts inside the view leaves
                                    // the margin unchanged.
                                    if (left <= (leftParams != null ? leftParams.leftMargin : 0)) {
                                        ViewGroup.LayoutParams marginLayoutParams = view.getLayoutParams();
                                        if (marginLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                                            params = (ViewGroup.MarginLayoutParams) marginLayoutParams;
                                        }
                                        // Worked example: with leftMargin 10, topMargin 20 and
                                        // height 100, take the rect left 0, top 50, right 40,
                                        // bottom 200. Since 40 > 10, bottom clips to 120 and top
                                        // stays 50. Then 120 > 50 and 0 <= 10, so the left margin
                                        // becomes 10 + 40 = 50.
                                        ViewLayoutUtils.setLeftMargin((params != null ? params.leftMargin : 0) + rect.right, view);
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            case 1:
                // Codes 1 to 3 pass the operands through unchecked, so an operand of the wrong
                // type fails at its cast.
                RollCallSpeakingPresenter.applyEngineCtrl((RollCallSpeakingPresenter) first, (ILiveEngineCtrl) second);
                return;
            case 2:
                TakePictureRequest.d((TakePictureRequest) first, (Bitmap) second);
                return;
            case 3:
                VideoRendererEventListener.EventDispatcher.d((VideoRendererEventListener.EventDispatcher) first,
                        (DecoderCounters) second);
                return;
            default:
                {
                    int flags = ZebraVideoHandleActivity.stableFlags;
                    TranslateAnimation animation = (TranslateAnimation) first;
                    Intrinsics.checkNotNullParameter(animation, "$ctrlAnimation");
                    View view = (View) second;
                    // 0 is View.VISIBLE, so the view is made visible before its animation starts.
                    view.setVisibility(0);
                    view.startAnimation(animation);
                    return;
                }
        }
    }
}
