/*
 * Epoxy model that shows a mission tag row through an HDMissionTagView it builds in code. Its
 * three nullable fields are set through chained setters, pushed to the view in bind, and compared
 * in equals and hashCode so Epoxy's diffing can tell when a row changed. When Epoxy rebinds with
 * an earlier model of this class, only the fields that differ are pushed again. After each bind,
 * the notice is shifted horizontally based on the measured widths of the bound views.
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
import com.vallenix.android.zenglish.bizhomehd.databinding.LayoutMissionListTagBinding;
import com.vallenix.android.zenglish.bizhomehd.home.view.HDMissionTagView;

import org.jetbrains.annotations.Nullable;

import zalvolin.data.Notice;

public final class HDMissionTagViewModel extends EpoxyModel<HDMissionTagView> implements GeneratedModel<HDMissionTagView> {

    @Nullable
    public String tagText = null;

    @Nullable
    public String recentClassTimeDesc = null;

    @Nullable
    public Notice notice = null;

    @Override
    protected final int getViewType() {
        return 0;
    }

    /**
     * Sets all three fields on the view, in the order notice, recent class time, tag text.
     */
    @Override
    public final void bind(HDMissionTagView tagView) {
        tagView.setNotice(notice);
        tagView.setRecentClassTimeDesc(recentClassTimeDesc);
        tagView.setTagText(tagText);
    }

    @Override
    public final void handlePostBind(HDMissionTagView tagView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Shift the notice once the view has its final size, otherwise wait for the next layout.
        if (tagView.isLaidOut() && !tagView.isLayoutRequested()) {
            LayoutMissionListTagBinding binding = tagView.getBinding();
            // Example: a reminder container 200 px wide holding a remind view 80 px wide moves the
            // notice container 120 px to the left.
            binding.noticeContainer.setTranslationX(-(float) (binding.reminderContainer.getWidth() - binding.remindView.getWidth()));
        } else {
            tagView.addOnLayoutChangeListener(new TagLayoutChangeListener(tagView));
        }
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        HDMissionTagView tagView = new HDMissionTagView(viewGroup.getContext());
        // The margin layout params make the view fill the parent's width and wrap its content
        // height.
        tagView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tagView;
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, HDMissionTagView tagView) {
        // Visibility changes are forwarded only when a listener was set; otherwise they are
        // dropped.
        if (this.bindListener != null) {
            this.bindListener.onVisibilityStateChanged(this, tagView, visibilityState);
        }
    }

    /**
     * In equals and hashCode, only whether this listener is set counts, not which listener it is.
     */
    public OnModelVisibilityStateChangedListener<HDMissionTagViewModel, HDMissionTagView> bindListener;

    public HDMissionTagViewModel tagText(@Nullable String tagText) {
        // Each setter calls onMutation before writing, which lets the Epoxy base class react to
        // the change, and returns this so calls can be chained.
        onMutation();
        this.tagText = tagText;
        return this;
    }

    public HDMissionTagViewModel recentClassTimeDesc(@Nullable String recentClassTimeDesc) {
        onMutation();
        this.recentClassTimeDesc = recentClassTimeDesc;
        return this;
    }

    public HDMissionTagViewModel notice(@Nullable Notice notice) {
        onMutation();
        this.notice = notice;
        return this;
    }

    public HDMissionTagViewModel bindListener(OnModelVisibilityStateChangedListener<HDMissionTagViewModel, HDMissionTagView> bindListener) {
        onMutation();
        this.bindListener = bindListener;
        return this;
    }

    @Override
    public final void unbind(HDMissionTagView tagView) {
    }

    @Override
    public final void onViewAttachedToWindow(HDMissionTagView tagView) {
    }

    @Override
    public final void bind(HDMissionTagView tagView, EpoxyModel<?> previousModel) {
        // A previous model of another class can't be compared field by field, so every field is
        // set, as in the full bind.
        if (!(previousModel instanceof HDMissionTagViewModel)) {
            tagView.setNotice(notice);
            tagView.setRecentClassTimeDesc(recentClassTimeDesc);
            tagView.setTagText(tagText);
            return;
        }
        HDMissionTagViewModel previous = (HDMissionTagViewModel) previousModel;
        // Each field is pushed only when it differs from the previous model, and two nulls count
        // as equal. If only tagText changed, setTagText is the only call made.
        if ((notice != null)
                ? !notice.equals(previous.notice) : previous.notice != null) {
            tagView.setNotice(notice);
        }
        if ((recentClassTimeDesc != null)
                ? !recentClassTimeDesc.equals(previous.recentClassTimeDesc) : previous.recentClassTimeDesc != null) {
            tagView.setRecentClassTimeDesc(recentClassTimeDesc);
        }
        if ((tagText != null)
                ? !tagText.equals(previous.tagText) : previous.tagText != null) {
            tagView.setTagText(tagText);
        }
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, HDMissionTagView tagView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    @LayoutRes
    protected final int getDefaultLayout() {
        // buildView creates the view directly, so there is no layout resource to return.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the total span count, so the row always spans the full width of a grid.
        return totalSpanCount;
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Runs the extra debug checks after the normal add.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof HDMissionTagViewModel)) {
            return false;
        }
        // Base-class state must also match before the fields are compared.
        if (!super.equals(obj)) {
            return false;
        }
        HDMissionTagViewModel that = (HDMissionTagViewModel) obj;
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((tagText != null)
                ? !tagText.equals(that.tagText) : that.tagText != null) {
            return false;
        }
        if ((recentClassTimeDesc != null)
                ? !recentClassTimeDesc.equals(that.recentClassTimeDesc) : that.recentClassTimeDesc != null) {
            return false;
        }
        if ((notice != null)
                ? !notice.equals(that.notice) : that.notice != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // The multipliers are powers of 31, with 29791 being 31 cubed and 961 being 31 squared, so
        // each field keeps a separate weight. The listener adds only 1 or 0.
        result = 29791 * result + (bindListener != null ? 1 : 0);
        result = 961 * result + (tagText != null ? tagText.hashCode() : 0);
        result = 31 * result + (recentClassTimeDesc != null ? recentClassTimeDesc.hashCode() : 0);
        result = 31 * result + (notice != null ? notice.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "HDMissionTagViewModel_{"
                + "tagText_String="
                + tagText
                + ", recentClassTimeDesc_String="
                + recentClassTimeDesc
                + ", notice_Notice="
                + notice
                + "}"
                + super.toString();
    }
}
