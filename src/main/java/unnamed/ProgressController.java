/*
 * Defines callbacks for a staged session: stages start, finish or are cancelled with an optional
 * completion callback. awaitReady and awaitComplete are Kotlin suspending functions, so Java
 * callers pass a Continuation and may receive the suspension marker instead of a result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProgressController {
    void onStageStarted(int stage);

    void onStageFinished(int stage, @Nullable Function0<Unit> onDone);

    void onStageCancelled(int stage, @Nullable Function0<Unit> onDone);

    void onSessionStart();

    void onPause();

    @Nullable
    Object awaitReady(@NotNull Continuation<? super Unit> continuation);

    void onReset();

    @Nullable
    Object awaitComplete(@NotNull Continuation<? super Unit> continuation);

    void onSessionEnd();
}
