/*
 * Gives list models whose views are built in code a shared base: subclasses supply createView and
 * setValue, and this class does the rest of Epoxy's model work. Each chained setter calls
 * onMutation before changing state, and addTo turns on Epoxy's debug validation, so the pre- and
 * post-bind checks can report a change made after the model was added or during a bind. A bind
 * against a previous model of the same class compares values with equals and redraws only on a
 * difference. equals and hashCode cover the value and whether a visibility listener is set, not
 * which listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Base of the home list's Epoxy models whose view is built in code (no layout resource), full width, and shows
 * one value, in the form Epoxy gives its generated models: the value and the row's visibility listener are set
 * through chained setters, a rebind sets the value again only when it changed, and the row spans the whole grid.
 */
public abstract class CodeBuiltEpoxyModel<M extends CodeBuiltEpoxyModel<M, V, D>, V extends View, D>
        extends EpoxyModel<V> implements GeneratedModel<V> {

    /**
     * Handed to setValue on each full bind. It may be null, and bind, equals and hashCode all
     * compare it null-safely.
     */
    protected D value;

    public OnModelVisibilityStateChangedListener<M, V> bindListener;

    /** Creates the row's view. */
    protected abstract V createView(Context context);

    /** Shows [value] on [view]. */
    protected abstract void setValue(V view, D value);

    @SuppressWarnings("unchecked")
    protected M value(D value) {
        // onMutation runs before the write, so Epoxy can catch a change made once the model is in
        // a controller.
        onMutation();
        this.value = value;
        return (M) this;
    }

    @SuppressWarnings("unchecked")
    public M bindListener(OnModelVisibilityStateChangedListener<M, V> bindListener) {
        onMutation();
        this.bindListener = bindListener;
        return (M) this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, V view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(V view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public View buildView(ViewGroup parent) {
        V view = createView(parent.getContext());
        // Full parent width, with height wrapping the content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bind(V view) {
        setValue(view, value);
    }

    @Override
    public void bind(V view, EpoxyModel<?> previousModel) {
        // With no previous model, or one of another class, there is no value to compare, so the
        // full bind runs.
        if (previousModel == null || previousModel.getClass() != getClass()) {
            bind(view);
            return;
        }
        Object previous = ((CodeBuiltEpoxyModel<?, ?, ?>) previousModel).value;
        // Example: previous "a" and new "a" leave the view alone. Previous "a" and new null call
        // setValue with null.
        if (value != null ? !value.equals(previous) : previous != null) {
            setValue(view, value);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onVisibilityStateChanged(int visibilityState, V view) {
        if (bindListener != null) {
            bindListener.onVisibilityStateChanged((M) this, view, visibilityState);
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // buildView makes the view itself, so no layout id exists to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning totalSpanCount makes the row fill its grid line. With 3 spans, the row takes
        // all 3.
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
        if (obj == null || obj.getClass() != getClass() || !super.equals(obj)) {
            return false;
        }
        CodeBuiltEpoxyModel<?, ?, ?> that = (CodeBuiltEpoxyModel<?, ?, ?>) obj;
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        // The listener adds only 1 or 0, to match equals, which checks only whether one is set.
        int result = 31 * super.hashCode() + (bindListener != null ? 1 : 0);
        return 31 * result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{value=" + value + "}" + super.toString();
    }
}
