/*
 * One animator listener serves several call sites. Its int kind picks the behaviour, and its
 * untyped target is cast to match that kind. Kind 0 resets a Chinese read-block fragment when the
 * animation ends. Kind 1 shows a debug view's animation layer at start and updates its window
 * layout at end. Any other kind runs the target as a no-argument function at end. The kind and the
 * target must agree, because each branch casts without checking.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;

import com.vallenix.android.zebraenglish.debugWindow.DebugWindow;
import com.vallenix.android.zebraenglish.debugWindow.view.DebugView;

import kotlin.jvm.functions.Function0;

import zchneng.speech.ChineseReadBlockFragment;

public final class AnimatorEventListener extends AnimatorListenerAdapter {

    public final int kind;

    public final Object target;

    /**
     * The target comes first and the kind second. A target whose type does not match the kind
     * fails with ClassCastException on the first callback that casts it.
     */
    public AnimatorEventListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.kind;
        Object obj = this.target;
        Intrinsics.checkNotNullParameter(animator, "animation");
        switch (i) {
            case 0:
                ChineseReadBlockFragment chineseReadBlockFragment = (ChineseReadBlockFragment) obj;
                // The fragment's state is reset first, then its blocks are redrawn, its recording
                // state is cleared and the record bar's status is turned off.
                chineseReadBlockFragment.reset();
                chineseReadBlockFragment.refreshBlockViews();
                chineseReadBlockFragment.clearRecordState();
                chineseReadBlockFragment.getRecordBar().setRecordStatus(false);
                return;
            case 1:
                super.onAnimationEnd(animator);
                int initFlag = DebugView.initFlag;
                DebugView debugView = (DebugView) obj;
                ViewGroup.LayoutParams layoutParams = debugView.getLayoutParams();
                // Only window-attached layout params are updated. A view laid out in an ordinary
                // parent gets null here and nothing happens.
                WindowManager.LayoutParams layoutParams2 = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
                if (layoutParams2 != null) {
                    // The flags are replaced outright, not combined, so any other window flags set
                    // earlier are dropped. 32 is WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL.
                    layoutParams2.flags = 32;
                    WindowViewHelper windowViewHelper = DebugWindow.windowViewHelper;
                    if (windowViewHelper != null) {
                        Intrinsics.checkNotNullParameter(layoutParams2, "layoutParams");
                        // A failed layout update is logged with its stack trace under the
                        // WindowViewHelper tag and swallowed, so it does not propagate out of the
                        // listener.
                        try {
                            ViewManager viewManager = windowViewHelper.viewManager;
                            if (viewManager != null) {
                                viewManager.updateViewLayout(debugView, layoutParams2);
                                return;
                            }
                            return;
                        } catch (Throwable th) {
                            Log.e("WindowViewHelper", ThrowableUtils.getStackTrace(th));
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                ((Function0) obj).invoke();
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Only kind 1 does extra work at start; every other kind keeps the adapter's default.
        if (this.kind != 1) {
            super.onAnimationStart(animator);
            return;
        }
        Intrinsics.checkNotNullParameter(animator, "animation");
        // After the superclass call, the animation layer is made visible (0 is VISIBLE). The
        // content is then hidden while keeping its space (4 is INVISIBLE).
        super.onAnimationStart(animator);
        ((DebugView) this.target).animationView.setVisibility(0);
        ((DebugView) this.target).contentView.setVisibility(4);
    }
}
