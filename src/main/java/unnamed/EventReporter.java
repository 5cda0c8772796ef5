/*
 * Contract for reporting events: launching work in a lifecycle coroutine scope, a shared running
 * flag, a filter on parameter maps, and the report call itself.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EventReporter {
    void launchInScope(@NotNull LifecycleCoroutineScope lifecycleCoroutineScope, @NotNull Function2 function2);

    @NotNull
    AtomicBoolean getRunningFlag();

    boolean shouldReport(@NotNull HashMap params);

    void report(@NotNull String str, @NotNull HashMap hashMap, @Nullable Object obj);
}
