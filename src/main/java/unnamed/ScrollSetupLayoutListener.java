/*
 * One-shot layout listener: on the first layout change it wires the controller's action-button
 * click listener and its recycler view scroll listener.
 */
package unnamed;

import android.view.View;

public final class ScrollSetupLayoutListener implements View.OnLayoutChangeListener {

    public final ScrollButtonController host;

    public ScrollSetupLayoutListener(ScrollButtonController host) {
        this.host = host;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Removing itself first keeps this to a single run; otherwise each layout would add
        // another scroll listener.
        view.removeOnLayoutChangeListener(this);
        ScrollButtonController controller = host;
        controller.actionButton.setOnClickListener(new ScrollButtonClickListener(controller));
        controller.recyclerView.addOnScrollListener(new ScrollButtonScrollListener(controller));
    }
}
