/*
 * Listens for activity attach and detach events and reports the first detach to a result callback.
 * Attaching only checks the activity for null. Detaching invokes the callback with a successful
 * TRUE result and then unregisters this listener, so later detaches are not reported.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import kotlin.Result;

public final class ActivityCallback implements ActivityListener {

    public final ResultCallback callback;

    public ActivityCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onActivityAttached(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "currentActivity");
    }

    @Override
    public final void onActivityDetached(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "currentActivity");
        this.callback.invoke(Result.box_impl(Boolean.TRUE));
        ActivityListenerRegistry.unregister(this);
    }
}
