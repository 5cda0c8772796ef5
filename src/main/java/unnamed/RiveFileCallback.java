/*
 * Serves two callback interfaces with one untyped target, which each method casts to the type it
 * needs.
 */
package unnamed;

import app.rive.runtime.kotlin.RiveAnimationView;
import app.rive.runtime.kotlin.core.File;

import com.android.volley.Response;
import com.vallenix.android.livecast.activity.OldLiveReportActivity;

import kotlin.jvm.functions.Function1;

public final class RiveFileCallback
implements AnimationHelper.OnAnimationEndListener,
Response.Listener {
    /**
     * Must match the callback in use: an OldLiveReportActivity for animation end, a Function1 for
     * responses; any other type fails with ClassCastException.
     */
    public final Object target;

    public RiveFileCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onAnimationEnd() {
        OldLiveReportActivity.handleAnimationEnd((OldLiveReportActivity) this.target);
    }

    @Override
    public final void onResponse(Object object) {
        RiveAnimationView.b((Function1) this.target, (File) object);
    }
}
