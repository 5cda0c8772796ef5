/*
 * Attaches one decor-view draw listener per activity. Activities are kept in a weak-keyed set, so
 * tracking does not keep them reachable. Once isDisabled is set, later attach calls add nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@RequiresApi(26)
public final class ActivityDrawTracker implements ActivityConsumer {
    public final Set<Activity> trackedActivities = Collections.newSetFromMap(new WeakHashMap<>());

    public volatile boolean isDisabled;

    @Override
    public final void attach(FragmentActivity activity) {
        // Set.add returns false for an activity that is already tracked, so attaching the same
        // activity again never adds a second listener.
        if (!this.isDisabled && this.trackedActivities.add(activity)) {
            View decorView = activity.getWindow().getDecorView();
            decorView.getViewTreeObserver().addOnDrawListener(new DecorDrawListener(this, decorView));
        }
    }
}
