/*
 * A Runnable whose type code picks the action. 0 forwards to a ContentLoadingProgressBar static
 * helper and 1 to a FullyDrawnReporter static helper. Any other value left-aligns a
 * SortOrderingFragment's text when it wraps. A non-null target of a class other than the one its
 * case casts to makes the cast throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.FullyDrawnReporter;
import androidx.core.widget.ContentLoadingProgressBar;

import galrinia.eng.sortordering.SortOrderingFragment;

public final class DeferredCallRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DeferredCallRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ContentLoadingProgressBar.c((ContentLoadingProgressBar) this.target);
                return;
            case 1:
                FullyDrawnReporter.a((FullyDrawnReporter) this.target);
                return;
            default: {
                DelegatedProperty<Object>[] properties = SortOrderingFragment.delegatedProperties;
                SortOrderingFragment fragment = (SortOrderingFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Gravity 3 is Gravity.LEFT; text that fits on one line keeps its existing
                // gravity.
                if (fragment.getBinding().tvText.getLineCount() > 1) {
                    fragment.getBinding().tvText.setGravity(3);
                }
                return;
            }
        }
    }
}
