/*
 * Rebuilds the fragment's line items after a global layout pass by mapping its line data through
 * EngWordLineViewFragment.LINE_ITEM_WORD. The rebuild happens only while getLineView() returns a
 * view, so a pass with no line view changes nothing.
 */
package galrinia.eng.line;

import android.view.ViewTreeObserver;

import java.util.List;

import unnamed.ListTransforms;

public final class WordLineLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final EngWordLineViewFragment fragment;

    public WordLineLayoutListener(final EngWordLineViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        final EngWordLineViewFragment fragment = this.fragment;
        if (fragment.getLineView() != null) {
            fragment.setLineItems((List) ListTransforms.mapItems(fragment.getLineData(), EngWordLineViewFragment.LINE_ITEM_WORD));
        }
    }
}
