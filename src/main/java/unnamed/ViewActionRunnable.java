/*
 * Runs one of three deferred actions picked by kind on two stored objects. Kind 0 runs a share
 * option's action and then dismisses the share fragment. Kind 1 forwards a surface output to a
 * static helper on SurfaceProcessorWithExecutor. Any other kind shows a view and starts a
 * translate animation on it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.SurfaceProcessorWithExecutor;

import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoHandleActivity;
import com.vallenix.android.zebraenglish.newshare.ShareFragment;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * The first argument becomes target and the second extra. For example, kind 0 needs the
     * ShareOption first and the ShareFragment second.
     */
    public ViewActionRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        Object obj2 = this.extra;
        switch (this.kind) {
            case 0:
                ShareOption shareOption = (ShareOption) obj;
                ShareFragment shareFragment = (ShareFragment) obj2;
                Intrinsics.checkNotNullParameter(shareOption, "$it");
                Intrinsics.checkNotNullParameter(shareFragment, "this$0");
                // The option's action runs before the fragment is dismissed, so an exception from
                // the action leaves the fragment showing.
                shareOption.action.run();
                shareFragment.dismiss();
                return;
            case 1:
                SurfaceProcessorWithExecutor.a((SurfaceProcessorWithExecutor) obj, (SurfaceOutput) obj2);
                return;
            default:
                int i = ZebraVideoHandleActivity.ANIM_DURATION;
                TranslateAnimation translateAnimation = (TranslateAnimation) obj2;
                Intrinsics.checkNotNullParameter(translateAnimation, "$ctrlAnimation");
                View view = (View) obj;
                // 0 is View.VISIBLE; the view is made visible before the animation starts so the
                // movement can be seen.
                view.setVisibility(0);
                view.startAnimation(translateAnimation);
                return;
        }
    }
}
