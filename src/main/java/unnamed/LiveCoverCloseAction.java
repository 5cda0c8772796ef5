/*
 * Function0 wrapper that closes the live cover on its activity when invoked.
 */
package unnamed;

import kotlin.Unit;

import com.vallenix.android.livecast.activity.OldLiveCoverActivity;

import kotlin.jvm.functions.Function0;

public final class LiveCoverCloseAction implements Function0 {
    public final OldLiveCoverActivity activity;

    public LiveCoverCloseAction(OldLiveCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int id = OldLiveCoverActivity.classInitMarker;
        activity.closeCover();
        // Returning Unit.INSTANCE gives Kotlin callers the no-value result they expect.
        return Unit.INSTANCE;
    }
}
