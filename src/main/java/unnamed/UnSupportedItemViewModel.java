/*
 * Epoxy model for a programmatically built UnSupportedItemView that carries one template id. h
 * creates the view at full width and content height. e binds the id. f binds the id only when
 * there is no earlier model of this class or its id differs. i throws because there is no layout
 * resource. equals and hashCode extend the base model's with the template id, so an id change
 * makes the model differ.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.vallenix.android.encyclopedia.newhome.view.UnSupportedItemView;

public final class UnSupportedItemViewModel extends com.airbnb.epoxy.d implements ViewBindable<UnSupportedItemView> {
    public final TemplateIdAttribute templateId = new TemplateIdAttribute(0);

    @Override
    public final void a(int i, Object obj) {
        u(i, "The model was changed during the bind call.");
    }

    @Override
    public final void b(int i, Object obj) {
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    /**
     * Adds itself to the controller first and then passes the controller to d.
     */
    @Override
    public final void c(EpoxyController epoxyController) {
        epoxyController.addInternal(this);
        d(epoxyController);
    }

    @Override
    public final void e(Object obj) {
        UnSupportedItemView unSupportedItemView = (UnSupportedItemView) obj;
        unSupportedItemView.getContext();
        unSupportedItemView.setTemplateId(this.templateId.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UnSupportedItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        UnSupportedItemViewModel unSupportedItemViewModel = (UnSupportedItemViewModel) obj;
        TemplateIdAttribute otherTemplateId = unSupportedItemViewModel.templateId;
        TemplateIdAttribute ownTemplateId = this.templateId;
        // Null-tolerant comparison: two null ids are equal, while a null id and a non-null id are
        // not.
        if (ownTemplateId != null ? !ownTemplateId.equals(otherTemplateId) : otherTemplateId != null) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(Object obj, com.airbnb.epoxy.d previousModel) {
        UnSupportedItemView unSupportedItemView = (UnSupportedItemView) obj;
        // A previous model of another class gives nothing to compare against, so the id is bound
        // unconditionally.
        if (!(previousModel instanceof UnSupportedItemViewModel)) {
            unSupportedItemView.getContext();
            unSupportedItemView.setTemplateId(this.templateId.value);
            return;
        }
        UnSupportedItemViewModel unSupportedItemViewModel = (UnSupportedItemViewModel) previousModel;
        TemplateIdAttribute ownTemplateId = this.templateId;
        TemplateIdAttribute previousTemplateId = unSupportedItemViewModel.templateId;
        // setTemplateId is skipped when the ids are equal, so an unchanged id causes no view
        // update.
        if (ownTemplateId != null ? !ownTemplateId.equals(previousTemplateId) : previousTemplateId != null) {
            unSupportedItemView.getContext();
            unSupportedItemView.setTemplateId(ownTemplateId.value);
        }
    }

    @Override
    public final void r(Object obj) {
    }

    @Override
    public final void s(int i, Object obj) {
    }

    @Override
    public final void t(Object obj) {
    }

    @Override
    public final View h(ViewGroup viewGroup) {
        UnSupportedItemView unSupportedItemView = new UnSupportedItemView(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the view takes full width and its content's
        // height.
        unSupportedItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return unSupportedItemView;
    }

    @Override
    public final int hashCode() {
        // Scales the base hash by a fixed multiplier and adds the id's hash, or 0 for a null id.
        int hashCode = super.hashCode() * 28629151;
        TemplateIdAttribute ownTemplateId = this.templateId;
        return hashCode + (ownTemplateId != null ? ownTemplateId.hashCode() : 0);
    }

    @Override
    @LayoutRes
    public final int i() {
        // Views here come from h, so asking for a layout resource always throws.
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
    public final String toString() {
        // The base model's toString is appended after the template id part.
        return "UnSupportedItemViewModel_{templateId_StringAttributeData=" + this.templateId + "}" + super.toString();
    }
}
