/*
 * An Epoxy model with no fields of its own that builds an HDEmptyMissionView in code and binds
 * nothing to it. It spans the full row and uses a fixed view type, since it has no layout
 * resource. The pre-bind and post-bind hooks, together with debug validation when added to a
 * controller, check that the model is not changed after it is added.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.vallenix.android.zenglish.bizhomehd.home.view.HDEmptyMissionView;

public class HDEmptyMissionEpoxyModel extends EpoxyModel<HDEmptyMissionView> implements GeneratedModel<HDEmptyMissionView> {

    @Override
    public void handlePostBind(HDEmptyMissionView view, int position) {
        // Epoxy throws if the model's state changed while the view was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, HDEmptyMissionView view, int position) {
        // Epoxy throws if the model's state changed between being added to the controller and
        // being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Registers the model for debug validation as well, so later changes to it can be
        // detected.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void bind(HDEmptyMissionView view) {
        
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HDEmptyMissionEpoxyModel)) {
            return false;
        }
        // With no fields of its own, equality rests only on the superclass check.
        if (!super.equals(obj)) {
            return false;
        }
        HDEmptyMissionEpoxyModel that = (HDEmptyMissionEpoxyModel) obj;
        that.getClass();
        return true;
    }

    @Override
    public void bind(HDEmptyMissionView view, EpoxyModel<?> previousModel) {
        // The model holds no data, so when the previous model is of the same type there is nothing
        // to update.
        if (previousModel instanceof HDEmptyMissionEpoxyModel) {
            return;
        }
        
    }

    @Override
    public View buildView(ViewGroup parent) {
        HDEmptyMissionView hDEmptyMissionView = new HDEmptyMissionView(parent.getContext());
        // Fills the parent's width and wraps its content height.
        hDEmptyMissionView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return hDEmptyMissionView;
    }

    @Override
    public int hashCode() {
        // The superclass hash times 923521, which is 31 to the fourth power.
        return super.hashCode() * 923521;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is always created in buildView, so asking for a layout resource is an error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span, so the view fills a whole row in a grid.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Returns a fixed type 0 instead of deriving the type from a layout, because asking for
        // the layout throws.
        return 0;
    }

    @Override
    public void unbind(HDEmptyMissionView view) {
        
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HDEmptyMissionView view) {
        
    }

    @Override
    public void onViewAttachedToWindow(HDEmptyMissionView view) {
        
    }

    @Override
    public String toString() {
        // Uses the generated class name prefix, followed by the superclass's description.
        return "HDEmptyMissionViewModel_{}" + super.toString();
    }
}
