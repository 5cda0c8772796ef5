package unnamed;

import com.vallenix.zebra.live.common.mvp.IBaseV;
import com.zebra.android.ai.oral.data.VideoTransitionInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * View contract for video transitions. Each method takes a non-null callback alongside the clear,
 * done or start request.
 */
public interface VideoTransitionView extends IBaseV {
    void clearVideoTransition(@NotNull Function1<? super EmptyResult, EmptyResult> function1);

    void onTransitionDone(@NotNull Function0<EmptyResult> function0);

    void startVideoTransition(@NotNull VideoTransitionInfo videoTransitionInfo, @NotNull Function1<Object, EmptyResult> function1);
}
