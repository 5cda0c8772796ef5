/*
 * Animates a view back to zero horizontal offset and full opacity over 400 ms, setting an
 * AnimatorEndCallback2 that wraps the onEnd callback as the animation's listener.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class ViewExtensionsKt {
    public static final void animateIn(@NotNull View view, @NotNull Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(function0, "onEnd");
        // The view's animator is shared, so setListener replaces any listener set by an earlier
        // call on the same view.
        view.animate().translationX(0.0f).alpha(1.0f).setDuration(400L).setListener(new AnimatorEndCallback2(function0)).start();
    }
}
