/*
 * Relays every scroll change of the observed view to the container's static onContainerScrolled,
 * passing the container supplied at construction. The scroll offsets are ignored.
 */
package unnamed;

import android.view.View;

import dormera.chineseessay.EssayCreatorScrollContainerView;

public final class EssayScrollListener implements View.OnScrollChangeListener {
    public final EssayCreatorScrollContainerView containerView;

    public EssayScrollListener(EssayCreatorScrollContainerView essayCreatorScrollContainerView) {
        this.containerView = essayCreatorScrollContainerView;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        EssayCreatorScrollContainerView.onContainerScrolled(containerView);
    }
}
