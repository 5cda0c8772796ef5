/*
 * Records each resumed YtkActivity as the current activity in the ActivityManager2 singleton, held
 * through a WeakReference so it can still be garbage collected. Other activity types leave the
 * stored value unchanged.
 */
package unnamed;

import android.app.Activity;

import com.zebra.android.common.base.YtkActivity;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public final class YtkActivityTracker extends ActivityLifecycleAdapter {
    @Override
    public final void onActivityResumed(@NotNull Activity activity) {
        super.onActivityResumed(activity);
        if (activity instanceof YtkActivity) {
            ActivityManager2 manager = ActivityManager2.getInstance();
            YtkActivity ytkActivity = (YtkActivity) activity;
            manager.currentActivity = new WeakReference<>(ytkActivity);
        }
    }
}
