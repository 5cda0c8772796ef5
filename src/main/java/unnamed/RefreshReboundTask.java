/*
 * Runnable that acts only while the layout's A0 equals Refreshing. It replaces any animator held
 * in K0 with a new rebound animation from b to i0 scaled by fraction, lasting duration
 * milliseconds. Each frame goes to y0.b while K0 and t0 are set. On a normal end the layout is set
 * refreshing again, or y0 moves to None when t0 is null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class RefreshReboundTask implements Runnable {
    public final SmartRefreshLayout refreshLayout;
    public final float fraction;
    public final int duration;

    public RefreshReboundTask(SmartRefreshLayout refreshLayout, float fraction, int duration) {
        this.refreshLayout = refreshLayout;
        this.fraction = fraction;
        this.duration = duration;
    }

    @Override
    public final void run() {
        SmartRefreshLayout layout = this.refreshLayout;
        
        if (layout.A0 != RefreshState.Refreshing) {
            return;
        }
        
        if (layout.K0 != null) {
            // Setting the duration to 0 before cancel marks the old animator, so its end listener,
            // which runs on cancel, returns early instead of changing state.
            layout.K0.setDuration(0L);
            layout.K0.cancel();
            layout.K0 = null;
        }
        
        layout.j = ((float) layout.getMeasuredWidth()) / 2f;
        layout.y0.d(RefreshState.PullDownToRefresh);
        // The target is i0 times fraction, truncated to int; with i0 200 and fraction 0.5 the
        // value animates from b to 100.
        layout.K0 = ValueAnimator.ofInt(layout.b, ((int) (layout.i0 * fraction)));
        layout.K0.setDuration((long) duration);
        layout.K0.setInterpolator(new ReboundInterpolator());
        layout.K0.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                // Frames that arrive after K0 was cleared, or while t0 is null, are ignored.
                if (layout.K0 != null && layout.t0 != null) {
                    layout.y0.b(((Integer) animation.getAnimatedValue()).intValue(), true);
                }
            }
        });
        layout.K0.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                // a zero duration marks an animator that was cancelled on purpose
                int cancelled = ((animation == null || animation.getDuration() != 0) ? 0 : 1);
                if (cancelled != 0) {
                    return;
                }
                
                RefreshReboundTask.this.refreshLayout.K0 = null;
                if (RefreshReboundTask.this.refreshLayout.t0 != null) {
                    // ReleaseToRefresh is entered before setStateRefreshing, and this step is
                    // skipped when z0 already holds that state.
                    if (layout.z0 != RefreshState.ReleaseToRefresh) {
                        layout.y0.d(RefreshState.ReleaseToRefresh);
                    }
                    RefreshReboundTask.this.refreshLayout.setStateRefreshing(true);
                    return;
                }
                
                // With no t0 the layout returns to the None state instead of refreshing.
                RefreshReboundTask.this.refreshLayout.y0.d(RefreshState.None);
            }
        });
        layout.K0.start();
    }
}
