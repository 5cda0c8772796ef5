/*
 * One-shot layout listener that picks the home card layout from the laid-out width, stores it in
 * HomeConfig and then resumes a waiting coroutine. A waiting caller therefore continues only after
 * the layout choice exists.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class LayoutConfigListener implements View.OnLayoutChangeListener {
    public final View view;
    public final CancellableContinuation<? super Unit> continuation;

    public LayoutConfigListener(View view, CancellableContinuation<? super Unit> continuation) {
        this.view = view;
        this.continuation = continuation;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        SmallCardLayoutStyle cardLayoutStyle;
        // Removes itself on the first callback, so the layout is chosen once per registration.
        view.removeOnLayoutChangeListener(this);
        // Widths below 1180dp in pixels choose the small style. For example, at density 2 the
        // limit is 2360px, so a 2000px-wide view gets the small style.
        boolean isSmall = view.getWidth() < DensityUtils.dp2px(1180);
        View target = this.view;
        if (isSmall) {
            Logger2.LogChannel logChannel = Logger2.channel;
            logChannel.tag("HOME_HD_LOG");
            logChannel.log("init recyclerView width: " + target + ", use config: small");
            cardLayoutStyle = new SmallCardLayoutStyle();
        } else {
            Logger2.LogChannel logChannel = Logger2.channel;
            logChannel.tag("HOME_HD_LOG");
            logChannel.log("init recyclerView width: " + target + ", use config: large");
            cardLayoutStyle = new LargeCardLayoutStyle();
        }
        // The config is set before the continuation resumes, so the resumed coroutine already sees
        // the chosen style.
        HomeConfig.layoutConfig = cardLayoutStyle;
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
