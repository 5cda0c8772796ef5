/*
 * Forwards page visibility to a recording listener: only the first show is reported, every hide is
 * reported, and create and destroy are ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FrogLifecycleCallbacks implements PageLifecycleListener, PageVisibilityListener {
    @NotNull
    public final RecordingListener frogHelper;
    public boolean started;

    public FrogLifecycleCallbacks(@NotNull final RecordingListener frogHelper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frogHelper, "frogHelper");
        this.frogHelper = frogHelper;
    }

    @Override
    public final void onPageCreate() {
    }

    @Override
    public final void onPageDestroy() {
    }

    @Override
    public final void onPageShow() {
        // started is never reset, so shows after a hide are not forwarded, while each hide still
        // is.
        if (!this.started) {
            this.started = true;
            this.frogHelper.onShow();
        }
    }

    @Override
    public final void onPageHide() {
        this.frogHelper.onHide();
    }
}
