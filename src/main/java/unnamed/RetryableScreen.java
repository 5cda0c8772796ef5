/*
 * Screen that can hide its loading state, show an error, report whether navigation is enabled and
 * hold the callback used for retry.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface RetryableScreen {
    void hideLoading();

    boolean isNavigationEnabled();

    void setOnRetryCallback(@NotNull Function0<Unit> callback);

    void showError();

    @NotNull
    Function0<Unit> getOnRetryCallback();
}
