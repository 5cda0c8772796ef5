/*
 * Wraps a TimeTicker created with 1000L and installs one onTick handler in the constructor. That
 * handler reads the callback field and the listener map on every tick, so setCallback and
 * addTickListener take effect on the next tick without a restart. FACTORY is a Supplier that
 * builds fresh instances.
 */
package ticker.utils;

import kotlin.Unit;
import com.zebra.android.common.util.TimeTicker;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class TickerImpl implements Ticker {
    @NotNull
    public static final Factory FACTORY;
    @NotNull
    public final TimeTicker ticker;
    @NotNull
    public Object callback;
    @NotNull
    public final LinkedHashMap tickListeners;
    @NotNull
    public final LinkedHashMap pendingCallbacks;

    public TickerImpl() {
        this.ticker = new TimeTicker(1000L);
        // The default callback is a no-op, so ticks before setCallback only drive listeners.
        this.callback = (Function0<Unit>) () -> Unit.INSTANCE;
        this.tickListeners = new LinkedHashMap();
        this.pendingCallbacks = new LinkedHashMap();
        TimeTicker ticker = this.ticker;
        ticker.setOnTick(() -> {
            // Each tick runs the callback, then every listener whose key (in seconds) divides the
            // seconds run so far.
            ((Function0<?>) this.callback).invoke();
            // Integer division truncates: 119999 gives 119, and 120000 gives 120, where 120 % 60
            // == 0 fires a listener keyed 60.
            long seconds = this.ticker.getElapsed() / 1000L;
            for (Object entry : this.tickListeners.entrySet()) {
                java.util.Map.Entry<Long, Function0<?>> listener = (java.util.Map.Entry<Long, Function0<?>>) entry;
                // Without the zero check, a tick at 0 seconds would fire every listener, since 0 %
                // n is 0.
                if (seconds > 0 && seconds % listener.getKey() == 0) {
                    listener.getValue().invoke();
                }
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void stop() {
        this.ticker.stop();
    }

    @Override
    public final void addTickListener(@NotNull kotlin.jvm.functions.Function0 listener) {
        // Every listener is stored under key 60, so each call replaces the previous one and at
        // most one listener is kept.
        this.tickListeners.put(60L, listener);
    }

    @Override
    public final boolean isRunning() {
        return this.ticker.isRunning();
    }

    @Override
    public final void start() {
        TimeTicker ticker = this.ticker;
        boolean running = ticker.isRunning();
        // Returning early makes repeated start calls do nothing while the ticker runs.
        if (running) {
            return;
        }
        ticker.start();
    }

    @Override
    public final void setCallback(@NotNull Function0<Unit> callback) {
        this.callback = callback;
    }

    static {
        FACTORY = new Factory();
    }

    public static final class Factory implements Ticker.Supplier {
        @NotNull
        @Override
        public final TickerImpl get() {
            return new TickerImpl();
        }
    }
}
