/*
 * Adapts a Kotlin callback to a view attach-state listener: attaching does nothing, and each
 * detach of a view it is registered on runs the callback.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class DetachCallbackListener implements View.OnAttachStateChangeListener {
    public final Function0<Unit> onDetach;

    public DetachCallbackListener(Function0<Unit> onDetach) {
        this.onDetach = onDetach;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(@NotNull View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(@NotNull View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // The listener stays registered, so if the view is attached and detached again the
        // callback runs again.
        this.onDetach.invoke();
    }
}
