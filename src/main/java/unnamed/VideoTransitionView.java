/*
 * View contract with three callback-based operations: start a transition described by a
 * VideoTransitionInfo, clear the current transition, and receive a callback when a transition is
 * done.
 */
package unnamed;

import kotlin.Unit;

import com.vallenix.zebra.live.common.mvp.IBaseV;
import com.zebra.android.ai.oral.data.VideoTransitionInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface VideoTransitionView extends IBaseV {
    void clearVideoTransition(@NotNull Function1<? super Unit, Unit> function1);

    void onTransitionDone(@NotNull Function0<Unit> function0);

    void startVideoTransition(@NotNull VideoTransitionInfo videoTransitionInfo, @NotNull Function1<Object, Unit> function1);
}
