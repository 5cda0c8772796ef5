/*
 * One-shot listener: when the observed view first attaches to a window, it unregisters itself and
 * asks for window insets to be dispatched again to a second view.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class AttachInsetsListener implements View.OnAttachStateChangeListener {
    public final View observedView;
    public final View insetsView;

    public AttachInsetsListener(View observedView, View insetsView) {
        this.observedView = observedView;
        this.insetsView = insetsView;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View view) {
        // Unregistering first limits the insets request to the first attach; later attaches of the
        // observed view do nothing.
        this.observedView.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(this.insetsView);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View view) {
    }
}
