/*
 * One target object serves two roles. As a ListenableFuture, it is linked to a
 * CallbackToFutureAdapter completer. As a LiveReportActivity, its fade view is animated to alpha 0
 * over 300 ms when the animation ends. Each role casts the target, so an instance works only for
 * the role matching its target's type.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.vallenix.android.livecast.activity.LiveReportActivity;
import com.google.common.util.concurrent.ListenableFuture;

public final class LiveReportFadeResolver implements CallbackToFutureAdapter.Resolver, ViewAnimUtils.PlaybackCallback {
    public final Object target;

    public LiveReportFadeResolver(Object target) {
        this.target = target;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Futures.c((ListenableFuture) target, completer);
    }

    @Override
    public void onAnimationEnd() {
        LiveReportActivity activity = (LiveReportActivity) this.target;
        ((ViewGroup) ((jj4) activity.fadeViewLazy).getValue()).animate().alpha(0.0F).setDuration(300L);
    }
}
