package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.vallenix.android.zenglish.bizhomehd.home.view.HDHomeFooterView;

/**
 * Epoxy model for HDHomeFooterView, built in code (no layout resource). The footer has no bound fields.
 */
public final class HDHomeFooterModel extends EpoxyModel<HDHomeFooterView> implements GeneratedModel<HDHomeFooterView> {

    public OnModelVisibilityStateChangedListener<HDHomeFooterModel, HDHomeFooterView> bindListener;

    public HDHomeFooterModel bindListener(OnModelVisibilityStateChangedListener<HDHomeFooterModel, HDHomeFooterView> bindListener) {
        onMutation();
        this.bindListener = bindListener;
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, HDHomeFooterView view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePostBind(HDHomeFooterView view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public View buildView(ViewGroup parent) {
        HDHomeFooterView view = new HDHomeFooterView(parent.getContext());
        // Full parent width, with height wrapping the content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public void bind(HDHomeFooterView view) {
    }

    @Override
    public void bind(HDHomeFooterView view, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof HDHomeFooterModel)) {
            bind(view);
            return;
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HDHomeFooterView view) {
        if (bindListener != null) {
            bindListener.onVisibilityStateChanged(this, view, visibilityState);
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HDHomeFooterModel) || !super.equals(obj)) {
            return false;
        }
        HDHomeFooterModel that = (HDHomeFooterModel) obj;
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 31 * super.hashCode() + (bindListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HDHomeFooterModel{" + "}" + super.toString();
    }
}
