package unnamed;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Lifecycle hooks for stages and a session. The onDone callbacks may be null, and the await
 * methods suspend.
 */
public interface ProgressController {
    void onStageStarted(int stage);

    void onStageFinished(int stage, @Nullable Function0<nt8> onDone);

    void onStageCancelled(int stage, @Nullable Function0<nt8> onDone);

    void onSessionStart();

    void onPause();

    @Nullable
    Object awaitReady(@NotNull dg1<? super nt8> continuation);

    void onReset();

    @Nullable
    Object awaitComplete(@NotNull dg1<? super nt8> continuation);

    void onSessionEnd();
}
