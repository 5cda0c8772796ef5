/*
 * An Epoxy model that shows one SingleWeekSubjectDataVO in an HDWeekMissionContainerView built in
 * code at full width. Callers set the data with mission and may add a visibility listener with
 * bindListener; both call onMutation before writing, so Epoxy can catch changes made after the
 * model was added to a controller. addTo refuses a model whose data was never set, the
 * two-argument bind skips setData when the previous model held equal data, and equals and hashCode
 * cover the data and only the presence of the listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.vallenix.android.zenglish.bizhomehd.home.data.SingleWeekSubjectDataVO;
import com.vallenix.android.zenglish.bizhomehd.home.view.HDWeekMissionContainerView;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public final class HDWeekMissionContainerViewModel_ extends EpoxyModel<HDWeekMissionContainerView> implements GeneratedModel<HDWeekMissionContainerView> {

    /**
     * Bit 0 is set by mission and checked in addTo to require the data.
     */
    public final BitSet setFields;
    /**
     * Optional; equals and hashCode see only whether it is null, not which listener it is.
     */
    public OnModelVisibilityStateChangedListener<HDWeekMissionContainerViewModel_, HDWeekMissionContainerView> messageHandler;
    @NotNull
    public SingleWeekSubjectDataVO data;

    public HDWeekMissionContainerViewModel_() {
        this.setFields = new BitSet(1);
    }

    public HDWeekMissionContainerViewModel_ mission(@NotNull SingleWeekSubjectDataVO data) {
        this.setFields.set(0);
        onMutation();
        this.data = data;
        return this;
    }

    public HDWeekMissionContainerViewModel_ bindListener(OnModelVisibilityStateChangedListener<HDWeekMissionContainerViewModel_, HDWeekMissionContainerView> messageHandler) {
        onMutation();
        this.messageHandler = messageHandler;
        return this;
    }

    @Override
    public final void handlePostBind(HDWeekMissionContainerView containerView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, HDWeekMissionContainerView containerView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Runs the base registration first, then throws IllegalStateException if mission was never
     * called; the message names setData.
     */
    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.setFields.get(0)) {
            throw new IllegalStateException("A value is required for setData");
        }
    }

    /**
     * With a previous model of this type, setData runs only when the data differs by equals,
     * including null against non-null; any other previous model gets a full setData.
     */
    @Override
    public final void bind(HDWeekMissionContainerView containerView, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof HDWeekMissionContainerViewModel_)) {
            containerView.setData(this.data);
            return;
        }
        HDWeekMissionContainerViewModel_ epoxyModel = (HDWeekMissionContainerViewModel_) previousModel;
        SingleWeekSubjectDataVO thisData = this.data;
        if (thisData != null ? !thisData.equals(epoxyModel.data) : epoxyModel.data != null) {
            containerView.setData(this.data);
        }
    }

    @Override
    public final void unbind(HDWeekMissionContainerView containerView) {
    }

    @Override
    public final void onViewAttachedToWindow(HDWeekMissionContainerView containerView) {
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("HDWeekMissionContainerViewModel_{data_SingleWeekSubjectDataVO=");
        stringBuilder.append(this.data);
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }

    /**
     * Created in code with MATCH_PARENT width and WRAP_CONTENT height, so no layout resource is
     * used.
     */
    @Override
    public final View buildView(ViewGroup viewGroup) {
        View view = new HDWeekMissionContainerView(viewGroup.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Always throws, because the view is created programmatically in buildView.
     */
    @Override
    @LayoutRes
    protected final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Spans every column, e.g. all 3 in a 3-span grid.
     */
    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Returns a fixed type 0 rather than one from the layout, since getDefaultLayout always
     * throws.
     */
    @Override
    protected final int getViewType() {
        return 0;
    }

    /**
     * Forwarded only when bindListener set a listener; otherwise visibility changes are dropped.
     */
    @Override
    public final void onVisibilityStateChanged(int visibilityState, HDWeekMissionContainerView containerView) {
        OnModelVisibilityStateChangedListener<HDWeekMissionContainerViewModel_, HDWeekMissionContainerView> visibilityListener = this.messageHandler;
        if (visibilityListener != null) {
            visibilityListener.onVisibilityStateChanged(this, containerView, visibilityState);
        }
    }

    /**
     * Bind with no previous model: always pushes the data.
     */
    @Override
    public final void bind(HDWeekMissionContainerView object) {
        object.setData(this.data);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof HDWeekMissionContainerViewModel_)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        HDWeekMissionContainerViewModel_ epoxyModel = (HDWeekMissionContainerViewModel_) object;
        // Listeners count as equal when both are set or both are null.
        if ((this.messageHandler == null) != (epoxyModel.messageHandler == null)) {
            return false;
        }
        SingleWeekSubjectDataVO thisData = this.data;
        SingleWeekSubjectDataVO otherData = epoxyModel.data;
        if (thisData != null ? !thisData.equals(otherData) : otherData != null) {
            return false;
        }
        return true;
    }

    /**
     * 29791 is 31 cubed and 961 is 31 squared; the listener adds only 1 or 0, keeping hashCode
     * consistent with equals.
     */
    @Override
    public final int hashCode() {
        return (((super.hashCode() * 29791) + (this.messageHandler != null ? 1 : 0)) * 961) + (this.data != null ? this.data.hashCode() : 0);
    }
}
