package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.vallenix.android.zenglish.bizhomehd.home.data.SingleWeekSubjectDataVO;
import com.vallenix.android.zenglish.bizhomehd.home.view.HDWeekMissionContainerView;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

/**
 * Epoxy model for HDWeekMissionContainerView. Bit 0 of setFields records whether data was set.
 */
public final class HDWeekMissionContainerViewModel_ extends com.airbnb.epoxy.d implements ViewBindable<HDWeekMissionContainerView> {

    public final BitSet setFields;
    public AudioPlayerMessageHandler messageHandler;
    @NotNull
    public SingleWeekSubjectDataVO data;

    public HDWeekMissionContainerViewModel_() {
        this.setFields = new BitSet(1);
    }

    @Override
    public final void afterBind(int i, Object object) {
        HDWeekMissionContainerView hDWeekMissionContainerView = (HDWeekMissionContainerView) object;
        u(i, "The model was changed during the bind call.");
    }

    @Override
    public final void beforeBind(int i, Object object) {
        HDWeekMissionContainerView hDWeekMissionContainerView = (HDWeekMissionContainerView) object;
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void c(EpoxyController epoxyController) {
        epoxyController.addInternal(this);
        d(epoxyController);
        // Checked after the model is added, so a missing setData fails as soon as the controller
        // builds.
        if (!this.setFields.get(0)) {
            throw new IllegalStateException("A value is required for setData");
        }
    }

    @Override
    public final void f(Object object, com.airbnb.epoxy.d previousModel) {
        HDWeekMissionContainerView hDWeekMissionContainerView = (HDWeekMissionContainerView) object;
        // A model of another type gets a full bind; otherwise the data is rebound only when it
        // changed.
        if (!(previousModel instanceof HDWeekMissionContainerViewModel_)) {
            HDWeekMissionContainerView hDWeekMissionContainerView2 = hDWeekMissionContainerView;
            hDWeekMissionContainerView2.setData(this.data);
            return;
        }
        HDWeekMissionContainerViewModel_ epoxyModel = (HDWeekMissionContainerViewModel_) previousModel;
        SingleWeekSubjectDataVO singleWeekSubjectDataVO = this.data;
        if (singleWeekSubjectDataVO != null ? !singleWeekSubjectDataVO.equals(epoxyModel.data) : epoxyModel.data != null) {
            hDWeekMissionContainerView.setData(this.data);
        }
    }

    @Override
    public final void r(Object object) {
        HDWeekMissionContainerView hDWeekMissionContainerView = (HDWeekMissionContainerView) object;
    }

    @Override
    public final void t(Object object) {
        HDWeekMissionContainerView hDWeekMissionContainerView = (HDWeekMissionContainerView) object;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("HDWeekMissionContainerViewModel_{data_SingleWeekSubjectDataVO=");
        stringBuilder.append(this.data);
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }

    @Override
    public final View h(ViewGroup viewGroup) {
        // Built in code with full width and wrap-content height, so no layout resource exists.
        View view = new HDWeekMissionContainerView(viewGroup.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    /**
     * Always throws, because the view is created programmatically in h.
     */
    @Override
    @LayoutRes
    public final int i() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int i) {
        return i;
    }

    @Override
    public final int k() {
        return 0;
    }

    @Override
    public final void s(int i, Object object) {
        HDWeekMissionContainerView hDWeekMissionContainerView = (HDWeekMissionContainerView) object;
        AudioPlayerMessageHandler audioPlayerMessageHandler = this.messageHandler;
        // The handler is optional; with none set this does nothing.
        if (audioPlayerMessageHandler != null) {
            audioPlayerMessageHandler.bind(i, this, hDWeekMissionContainerView);
        }
    }

    @Override
    public final void e(Object object) {
        ((HDWeekMissionContainerView) object).setData(this.data);
    }

    /**
     * The handler is compared by presence only, not identity, matching hashCode.
     */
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
        if ((this.messageHandler == null) != (epoxyModel.messageHandler == null)) {
            return false;
        }
        SingleWeekSubjectDataVO singleWeekSubjectDataVO = this.data;
        SingleWeekSubjectDataVO singleWeekSubjectDataVO2 = epoxyModel.data;
        if (singleWeekSubjectDataVO != null ? !singleWeekSubjectDataVO.equals(singleWeekSubjectDataVO2) : singleWeekSubjectDataVO2 != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 29791 is 31³ and 961 is 31², the usual 31-based field mixing.
        return (((super.hashCode() * 29791) + (this.messageHandler != null ? 1 : 0)) * 961) + (this.data != null ? this.data.hashCode() : 0);
    }
}
