/*
 * Waits for a view to attach to a window, then passes the stored splash activity and launch params
 * to the holder's onViewAttached. Detaching does nothing.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.splash.SplashActivity;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final DataHolder2 holder;
    public final SplashActivity activity;
    public final SplashLaunchParams params;

    public ViewAttachListener(DataHolder2 dataHolder2, SplashActivity splashActivity, SplashLaunchParams splashLaunchParams) {
        this.holder = dataHolder2;
        this.activity = splashActivity;
        this.params = splashLaunchParams;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        this.holder.onViewAttached(this.activity, this.params);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
