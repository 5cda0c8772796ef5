/*
 * A view callback that adds a retry action, a nullable message and a non-null title to
 * BaseViewCallback.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReadingPenCallback extends BaseViewCallback {
    void onRetry();

    void showMessage(@Nullable String message);

    void showTitle(@NotNull String title);
}
