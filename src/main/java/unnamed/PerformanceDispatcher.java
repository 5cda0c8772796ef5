/*
 * Singleton that passes each performance event on to every registered listener that is still
 * reachable. Listeners are held through weak references in a copy-on-write set, so dispatch
 * iterates a snapshot that stays valid if the set changes during a call. Listeners that have been
 * garbage-collected are skipped. Every callback follows the same loop: dereference, null check,
 * forward.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.yuanfudao.android.apm.model.ActivitySpeedBean;
import com.yuanfudao.android.apm.model.AppSpeedBean;
import com.yuanfudao.android.apm.model.CpuOverloadBean;
import com.yuanfudao.android.apm.model.LagSampleBean;
import com.yuanfudao.android.apm.model.NetImageBean;
import com.yuanfudao.android.apm.model.PerformanceSampleBean;
import com.yuanfudao.android.apm.model.ThreadOverloadBean;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArraySet;

import org.jetbrains.annotations.NotNull;

public final class PerformanceDispatcher implements PerformanceListener {

    @NotNull
    public static final PerformanceDispatcher INSTANCE = new PerformanceDispatcher();

    /**
     * Static, so all dispatching goes through one shared set, and the weak entries do not keep
     * listeners reachable. WeakReference compares by identity, so adding the same listener through
     * two references creates two entries and delivers each event twice.
     */
    @NotNull
    public static final CopyOnWriteArraySet<WeakReference<PerformanceListener>> listeners = new CopyOnWriteArraySet<>();

    @Override
    public final void onAppSpeed(@NotNull AppSpeedBean appSpeed) {
        // Only onAppSpeed and onCallInfo check their argument; the other callbacks forward
        // whatever they receive, including null.
        Intrinsics.checkNotNullParameter(appSpeed, "appSpeed");
        for (WeakReference<PerformanceListener> ref : listeners) {
            // get() returns null once the listener has been collected; this loop skips such
            // entries but does not remove them.
            PerformanceListener listener = ref.get();
            if (listener != null) {
                listener.onAppSpeed(appSpeed);
            }
        }
    }

    @Override
    public final void onCallInfo(@NotNull CallInfo callInfo) {
        Intrinsics.checkNotNullParameter(callInfo, "callInfo");
        for (WeakReference<PerformanceListener> ref : listeners) {
            PerformanceListener listener = ref.get();
            if (listener != null) {
                listener.onCallInfo(callInfo);
            }
        }
    }

    @Override
    public final void onActivitySpeed(@NotNull ActivitySpeedBean bean) {
        // Events are delivered in set iteration order, and an exception from one listener stops
        // delivery to the listeners after it.
        for (WeakReference<PerformanceListener> ref : listeners) {
            PerformanceListener listener = ref.get();
            if (listener != null) {
                listener.onActivitySpeed(bean);
            }
        }
    }

    @Override
    public final void onCpuOverload(@NotNull CpuOverloadBean bean) {
        for (WeakReference<PerformanceListener> ref : listeners) {
            PerformanceListener listener = ref.get();
            if (listener != null) {
                listener.onCpuOverload(bean);
            }
        }
    }

    @Override
    public final void onPerformanceSample(@NotNull PerformanceSampleBean bean) {
        for (WeakReference<PerformanceListener> ref : listeners) {
            PerformanceListener listener = ref.get();
            if (listener != null) {
                listener.onPerformanceSample(bean);
            }
        }
    }

    @Override
    public final void onThreadOverload(@NotNull ThreadOverloadBean bean) {
        for (WeakReference<PerformanceListener> ref : listeners) {
            PerformanceListener listener = ref.get();
            if (listener != null) {
                listener.onThreadOverload(bean);
            }
        }
    }

    @Override
    public final void onNetImage(@NotNull NetImageBean bean) {
        for (WeakReference<PerformanceListener> ref : listeners) {
            PerformanceListener listener = ref.get();
            if (listener != null) {
                listener.onNetImage(bean);
            }
        }
    }

    @Override
    public final void onLagSample(@NotNull LagSampleBean bean) {
        for (WeakReference<PerformanceListener> ref : listeners) {
            PerformanceListener listener = ref.get();
            if (listener != null) {
                listener.onLagSample(bean);
            }
        }
    }
}
