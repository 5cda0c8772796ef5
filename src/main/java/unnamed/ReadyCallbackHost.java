/*
 * Contract for a host that reports whether it is ready and accepts a block to run.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface ReadyCallbackHost {

    boolean isReady();

    void runWhenReady(@NotNull Function0 function0);
}
