package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO;
import com.vallenix.android.zenglish.bizhomehd.home.view.HDTodayMissionRecyclerView;

/**
 * Epoxy model for HDTodayMissionRecyclerView, built in code (no layout resource). Shows today's tasks in one grid.
 */
public final class TodayMissionRecyclerModel extends EpoxyModel<HDTodayMissionRecyclerView> implements GeneratedModel<HDTodayMissionRecyclerView> {

    public java.util.List<TodayTaskVO<?>> missions;

    public OnModelVisibilityStateChangedListener<TodayMissionRecyclerModel, HDTodayMissionRecyclerView> bindListener;

    public TodayMissionRecyclerModel missions(java.util.List<TodayTaskVO<?>> missions) {
        onMutation();
        this.missions = missions;
        return this;
    }

    public TodayMissionRecyclerModel bindListener(OnModelVisibilityStateChangedListener<TodayMissionRecyclerModel, HDTodayMissionRecyclerView> bindListener) {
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
    public void handlePreBind(EpoxyViewHolder holder, HDTodayMissionRecyclerView view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePostBind(HDTodayMissionRecyclerView view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public View buildView(ViewGroup parent) {
        HDTodayMissionRecyclerView view = new HDTodayMissionRecyclerView(parent.getContext());
        // Full parent width, with height wrapping the content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public void bind(HDTodayMissionRecyclerView view) {
        view.setData(missions);
    }

    @Override
    public void bind(HDTodayMissionRecyclerView view, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof TodayMissionRecyclerModel)) {
            bind(view);
            return;
        }
        TodayMissionRecyclerModel that = (TodayMissionRecyclerModel) previousModel;
        if (missions != null ? !missions.equals(that.missions) : that.missions != null) {
            view.setData(missions);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HDTodayMissionRecyclerView view) {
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
        if (!(obj instanceof TodayMissionRecyclerModel) || !super.equals(obj)) {
            return false;
        }
        TodayMissionRecyclerModel that = (TodayMissionRecyclerModel) obj;
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        return missions != null ? missions.equals(that.missions) : that.missions == null;
    }

    @Override
    public int hashCode() {
        int result = 31 * super.hashCode() + (bindListener != null ? 1 : 0);
        return 31 * result + (missions != null ? missions.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TodayMissionRecyclerModel{" + "missions=" + missions + "}" + super.toString();
    }
}
