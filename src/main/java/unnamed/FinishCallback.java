/*
 * Contract for a cancellable finish callback that exposes its optional task and tag.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface FinishCallback {
    @Nullable
    FinishTask getTask();

    @Nullable
    String getTag();

    void cancel();

    void onFinished();
}
