/*
 * List item model, added to an EpoxyController, that creates a TitleEnhancedItemView in code and
 * binds its nullable title. The view is built with full width and wrap-content height, so asking
 * for a layout resource throws. Binding against a previous model of this class skips setTitle when
 * the title is unchanged. equals and hashCode include the title, so two models that differ only in
 * title are not equal.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.vallenix.android.zebraenglish.sale.view.enhanced.TitleEnhancedItemView;

import org.jetbrains.annotations.Nullable;

public final class TitleEnhancedItemViewModel extends com.airbnb.epoxy.d implements zw2<TitleEnhancedItemView> {
    @Nullable
    public String title = null;

    /**
     * Reports to u, with the position, that the model changed during the bind call.
     */
    @Override
    public final void a(int i, Object obj) {
        TitleEnhancedItemView titleEnhancedItemView = (TitleEnhancedItemView) obj;
        u(i, "The model was changed during the bind call.");
    }

    @Override
    public final void b(int i, Object obj) {
        TitleEnhancedItemView titleEnhancedItemView = (TitleEnhancedItemView) obj;
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void c(EpoxyController epoxyController) {
        // Registers itself with the controller first, then passes the controller to d.
        epoxyController.addInternal(this);
        d(epoxyController);
    }

    /**
     * Binding without a previous model always sets the title, even when it is null.
     */
    @Override
    public final void e(Object obj) {
        ((TitleEnhancedItemView) obj).setTitle(this.title);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TitleEnhancedItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TitleEnhancedItemViewModel titleEnhancedItemViewModel = (TitleEnhancedItemViewModel) obj;
        titleEnhancedItemViewModel.getClass();
        String str = this.title;
        // Null-safe title comparison: two null titles match, while null against a non-null title
        // does not.
        if (str == null ? titleEnhancedItemViewModel.title != null : !str.equals(titleEnhancedItemViewModel.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(Object obj, com.airbnb.epoxy.d previousModel) {
        TitleEnhancedItemView titleEnhancedItemView = (TitleEnhancedItemView) obj;
        // A previous model of another class has no title to compare, so the title is always set.
        if (!(previousModel instanceof TitleEnhancedItemViewModel)) {
            titleEnhancedItemView.setTitle(this.title);
            return;
        }
        // Equal old and new titles, both null included, return early without touching the view.
        String str = this.title;
        String str2 = ((TitleEnhancedItemViewModel) previousModel).title;
        if (str != null) {
            if (str.equals(str2)) {
                return;
            }
        } else if (str2 == null) {
            return;
        }
        titleEnhancedItemView.setTitle(this.title);
    }

    @Override
    public final View h(ViewGroup viewGroup) {
        TitleEnhancedItemView titleEnhancedItemView = new TitleEnhancedItemView(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted to the
        // content.
        titleEnhancedItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return titleEnhancedItemView;
    }

    @Override
    public final int hashCode() {
        // Adds the title's hash, 0 for null, to the scaled parent hash, so it covers the same
        // title equals compares.
        int hashCode = (super.hashCode() + 0) * 28629151;
        String str = this.title;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    @LayoutRes
    public final int i() {
        // Views come from h, so a layout resource request is an error here.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int k() {
        return 0;
    }

    @Override
    public final void r(Object obj) {
        TitleEnhancedItemView titleEnhancedItemView = (TitleEnhancedItemView) obj;
    }

    @Override
    public final void s(int i, Object obj) {
        TitleEnhancedItemView titleEnhancedItemView = (TitleEnhancedItemView) obj;
    }

    @Override
    public final void t(Object obj) {
        TitleEnhancedItemView titleEnhancedItemView = (TitleEnhancedItemView) obj;
    }

    @Override
    public final String toString() {
        // Puts the title before the parent's own toString output.
        return "TitleEnhancedItemViewModel_{title_String=" + this.title + "}" + super.toString();
    }

    @Override
    public final int j(int i) {
        return i;
    }
}
