/*
 * Counts living and started activities across the application and turns changes in those counts
 * into app-wide events for each listener in the collection. A created activity raises aliveCount
 * and a destroyed one lowers it; onFirstCreate fires when the count is zero before the increment,
 * and onLastDestroy fires when it reaches zero after the decrement. startedCount follows
 * onActivityStarted and onActivityStopped the same way, giving onGlobalStart and the paired
 * onGlobalPause and onGlobalStop calls, while onGlobalResume depends on the current started count.
 * The counts stay meaningful only while each create is matched by one destroy and each start by
 * one stop.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.LifecycleCounter;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {

    @NotNull
    public final Collection<AppLifecycleListener> listeners;
    public int aliveCount;
    public int startedCount;

    public ActivityLifecycleDispatcher(@NotNull Collection<? extends AppLifecycleListener> collection) {
        this.listeners = (Collection<AppLifecycleListener>) collection;
        // Counting continues from the values already recorded before this dispatcher was registered.
        this.aliveCount = LifecycleCounter.aliveCount;
        this.startedCount = LifecycleCounter.startedCount;
    }

    @Override
    public final void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The check comes before the increment, so only the 0 to 1 change notifies; with a count
        // of 0 the first created activity triggers onFirstCreate and leaves the count at 1.
        if (this.aliveCount == 0) {
            for (AppLifecycleListener listener : this.listeners) {
                listener.onFirstCreate(activity);
            }
        }
        this.aliveCount++;
    }

    @Override
    public final void onActivityDestroyed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The decrement comes first, so the last destroyed activity, going from 1 to 0, is the one
        // passed to onLastDestroy.
        int i = this.aliveCount - 1;
        this.aliveCount = i;
        if (i == 0) {
            for (AppLifecycleListener listener : this.listeners) {
                listener.onLastDestroy(activity);
            }
        }
    }

    @Override
    public final void onActivityPaused(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // This fires on each resume that happens while exactly one activity is started, so it can
        // fire more than once for the same started activity.
        if (this.startedCount == 1) {
            for (AppLifecycleListener listener : this.listeners) {
                listener.onGlobalResume(activity);
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The check comes before the increment, so only the first started activity (0 to 1)
        // triggers onGlobalStart.
        if (this.startedCount == 0) {
            for (AppLifecycleListener listener : this.listeners) {
                listener.onGlobalStart(activity);
            }
        }
        this.startedCount++;
    }

    @Override
    public final void onActivityStopped(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int i = this.startedCount - 1;
        this.startedCount = i;
        // When the started count drops to zero, each listener gets onGlobalPause and then
        // onGlobalStop, both with the activity that stopped last.
        if (i == 0) {
            for (AppLifecycleListener listener : this.listeners) {
                listener.onGlobalPause(activity);
                listener.onGlobalStop(activity);
            }
        }
    }
}
