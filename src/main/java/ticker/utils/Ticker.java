/*
 * Declares a start/stop tick source with a replaceable per-tick callback and tick listeners; the
 * nested Supplier returns TickerImpl instances.
 */
package ticker.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface Ticker {
    void stop();

    void addTickListener(@NotNull Function0 listener);

    boolean isRunning();

    void start();

    void setCallback(@NotNull Function0<Unit> callback);

    interface Supplier {
        @NotNull
        TickerImpl get();
    }
}
