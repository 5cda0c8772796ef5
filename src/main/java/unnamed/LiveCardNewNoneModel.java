/*
 * Model for an EpoxyController. It creates a LiveCardNewItemNoneView in code and pushes three
 * nullable values into it: callback id, tracking params and template. Binding either calls all
 * three setters (e), or, when given a previously bound model of this same class, calls only the
 * setters whose value changed (f). equals and hashCode cover the same three fields plus the base
 * class state, so they must change together with any new field. After binding, handlePostBind has
 * the view bind the template it now holds.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.vallenix.android.zebraenglish.sale.data.LiveCardNewNoneTemplate;
import com.vallenix.android.zebraenglish.sale.view.LiveCardNewItemNoneView;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.Nullable;

public final class LiveCardNewNoneModel extends com.airbnb.epoxy.d implements GeneratedViewModel<LiveCardNewItemNoneView> {
    /**
     * Passed to the view through setCallbackId. Null is allowed and is compared null-safely when
     * diffing.
     */
    @Nullable
    public String callbackId_String = null;
    /**
     * Tracking pairs passed to setFrogParams. Two lists count as the same when List.equals says
     * so.
     */
    @Nullable
    public List<? extends Pair<String, ?>> frogParams_List = null;
    @Nullable
    public LiveCardNewNoneTemplate liveCardNewNoneInfo_LiveCardNewNoneTemplate = null;

    @Override
    public final void handlePostBind(int i, Object obj) {
        // Binds from the view's own fields, not the model's, so it uses whatever the setters
        // stored. When the view holds no template, bindInfo is skipped.
        LiveCardNewItemNoneView liveCardNewItemNoneView = (LiveCardNewItemNoneView) obj;
        u(i, "The model was changed during the bind call.");
        LiveCardNewNoneTemplate liveCardNewNoneTemplate = liveCardNewItemNoneView.liveCardNewNoneInfo;
        if (liveCardNewNoneTemplate != null) {
            liveCardNewItemNoneView.bindInfo(liveCardNewNoneTemplate, liveCardNewItemNoneView.frogParams, liveCardNewItemNoneView.callbackId);
        }
    }

    @Override
    public final void handlePreBind(int i, Object obj) {
        LiveCardNewItemNoneView liveCardNewItemNoneView = (LiveCardNewItemNoneView) obj;
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void c(EpoxyController epoxyController) {
        epoxyController.addInternal(this);
        d(epoxyController);
    }

    @Override
    public final void f(Object obj, com.airbnb.epoxy.d dVar) {
        LiveCardNewItemNoneView liveCardNewItemNoneView = (LiveCardNewItemNoneView) obj;
        if (!(dVar instanceof LiveCardNewNoneModel)) {
            liveCardNewItemNoneView.setCallbackId(this.callbackId_String);
            liveCardNewItemNoneView.setFrogParams(this.frogParams_List);
            liveCardNewItemNoneView.setLiveCardNewNoneInfo(this.liveCardNewNoneInfo_LiveCardNewNoneTemplate);
            return;
        }
        LiveCardNewNoneModel liveCardNewNoneModel = (LiveCardNewNoneModel) dVar;
        String str = this.callbackId_String;
        // A null-safe comparison: null against null counts as unchanged, and null against a value
        // counts as changed, so the view is also cleared when a field becomes null.
        if (str == null ? liveCardNewNoneModel.callbackId_String != null : !str.equals(liveCardNewNoneModel.callbackId_String)) {
            liveCardNewItemNoneView.setCallbackId(this.callbackId_String);
        }
        List list = this.frogParams_List;
        if (list == null ? liveCardNewNoneModel.frogParams_List != null : !list.equals(liveCardNewNoneModel.frogParams_List)) {
            liveCardNewItemNoneView.setFrogParams(this.frogParams_List);
        }
        LiveCardNewNoneTemplate liveCardNewNoneTemplate = this.liveCardNewNoneInfo_LiveCardNewNoneTemplate;
        LiveCardNewNoneTemplate liveCardNewNoneTemplate2 = liveCardNewNoneModel.liveCardNewNoneInfo_LiveCardNewNoneTemplate;
        if (liveCardNewNoneTemplate == null ? liveCardNewNoneTemplate2 != null : !liveCardNewNoneTemplate.equals(liveCardNewNoneTemplate2)) {
            liveCardNewItemNoneView.setLiveCardNewNoneInfo(this.liveCardNewNoneInfo_LiveCardNewNoneTemplate);
        }
    }

    @Override
    public final View h(ViewGroup viewGroup) {
        View liveCardNewItemNoneView = new LiveCardNewItemNoneView(viewGroup.getContext());
        liveCardNewItemNoneView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return liveCardNewItemNoneView;
    }

    @Override
    public final void e(Object obj) {
        LiveCardNewItemNoneView liveCardNewItemNoneView = (LiveCardNewItemNoneView) obj;
        liveCardNewItemNoneView.setCallbackId(this.callbackId_String);
        liveCardNewItemNoneView.setFrogParams(this.frogParams_List);
        liveCardNewItemNoneView.setLiveCardNewNoneInfo(this.liveCardNewNoneInfo_LiveCardNewNoneTemplate);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LiveCardNewNoneModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        LiveCardNewNoneModel liveCardNewNoneModel = (LiveCardNewNoneModel) obj;
        LiveCardNewNoneTemplate liveCardNewNoneTemplate = this.liveCardNewNoneInfo_LiveCardNewNoneTemplate;
        if (liveCardNewNoneTemplate == null ? liveCardNewNoneModel.liveCardNewNoneInfo_LiveCardNewNoneTemplate != null : !liveCardNewNoneTemplate.equals(liveCardNewNoneModel.liveCardNewNoneInfo_LiveCardNewNoneTemplate)) {
            return false;
        }
        List list = this.frogParams_List;
        if (list == null ? liveCardNewNoneModel.frogParams_List != null : !list.equals(liveCardNewNoneModel.frogParams_List)) {
            return false;
        }
        String str = this.callbackId_String;
        String str2 = liveCardNewNoneModel.callbackId_String;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        return true;
    }

    @Override
    @LayoutRes
    public final int i() {
        // Always throws, since the view comes from h and not from a layout resource.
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
    public final int hashCode() {
        int hashCode = super.hashCode() * 28629151;
        LiveCardNewNoneTemplate liveCardNewNoneTemplate = this.liveCardNewNoneInfo_LiveCardNewNoneTemplate;
        int hashCode2 = (hashCode + (liveCardNewNoneTemplate != null ? liveCardNewNoneTemplate.hashCode() : 0)) * 31;
        List list = this.frogParams_List;
        int hashCode3 = (hashCode2 + (list != null ? list.hashCode() : 0)) * 31;
        String str = this.callbackId_String;
        return hashCode3 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void r(Object obj) {
        LiveCardNewItemNoneView liveCardNewItemNoneView = (LiveCardNewItemNoneView) obj;
    }

    @Override
    public final void s(int i, Object obj) {
        LiveCardNewItemNoneView liveCardNewItemNoneView = (LiveCardNewItemNoneView) obj;
    }

    @Override
    public final void t(Object obj) {
        LiveCardNewItemNoneView liveCardNewItemNoneView = (LiveCardNewItemNoneView) obj;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LiveCardNewItemNoneViewModel_{liveCardNewNoneInfo_LiveCardNewNoneTemplate=");
        sb.append(this.liveCardNewNoneInfo_LiveCardNewNoneTemplate);
        sb.append(", frogParams_List=");
        sb.append(this.frogParams_List);
        sb.append(", callbackId_String=");
        sb.append(this.callbackId_String);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
