package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.vallenix.android.zenglish.bizhomehd.home.view.HDEmptyMissionView;

/**
 * Epoxy model for HDEmptyMissionView, which is built in code and has no bound fields, so most view
 * hooks do nothing.
 */
public class HDEmptyMissionEpoxyModel extends com.airbnb.epoxy.d implements ViewBindable<HDEmptyMissionView> {

    @Override
    public void a(int i, Object view) {
        HDEmptyMissionView hDEmptyMissionView = (HDEmptyMissionView) view;
        u(i, "The model was changed during the bind call.");
    }

    @Override
    public void b(int i, Object view) {
        HDEmptyMissionView hDEmptyMissionView = (HDEmptyMissionView) view;
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void c(EpoxyController epoxyController) {
        epoxyController.addInternal(this);
        d(epoxyController);
    }

    @Override
    public void e(Object view) {
        HDEmptyMissionView hDEmptyMissionView = (HDEmptyMissionView) view;
        
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HDEmptyMissionEpoxyModel)) {
            return false;
        }
        // With no fields of its own, two models are equal whenever super.equals agrees.
        if (!super.equals(obj)) {
            return false;
        }
        HDEmptyMissionEpoxyModel hDEmptyMissionEpoxyModel = (HDEmptyMissionEpoxyModel) obj;
        hDEmptyMissionEpoxyModel.getClass();
        return true;
    }

    @Override
    public void f(Object view, com.airbnb.epoxy.d m) {
        HDEmptyMissionView hDEmptyMissionView = (HDEmptyMissionView) view;
        // The previous model has the same, empty state, so there is nothing to update.
        if (m instanceof HDEmptyMissionEpoxyModel) {
            return;
        }
        
    }

    @Override
    public View h(ViewGroup parent) {
        HDEmptyMissionView hDEmptyMissionView = new HDEmptyMissionView(parent.getContext());
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full width, height set by the content.
        hDEmptyMissionView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return hDEmptyMissionView;
    }

    @Override
    public int hashCode() {
        // 923521 is 31^4 (31 × 31 = 961, 961 × 961 = 923521), so the superclass hash is scaled in
        // the usual 31-based way.
        return super.hashCode() * 923521;
    }

    @Override
    @LayoutRes
    public int i() {
        // The view is always created in h, so asking for a layout resource is an error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int j(int i) {
        // Returns the given value unchanged.
        return i;
    }

    @Override
    public int k() {
        return 0;
    }

    @Override
    public void r(Object view) {
        HDEmptyMissionView hDEmptyMissionView = (HDEmptyMissionView) view;
        
    }

    @Override
    public void s(int i, Object view) {
        HDEmptyMissionView hDEmptyMissionView = (HDEmptyMissionView) view;
        
    }

    @Override
    public void t(Object view) {
        HDEmptyMissionView hDEmptyMissionView = (HDEmptyMissionView) view;
        
    }

    @Override
    public String toString() {
        return "HDEmptyMissionViewModel_{}" + super.toString();
    }
}
