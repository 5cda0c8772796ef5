/*
 * Inflates and wraps a parent live report layout, handing its root, back image and enter text to
 * the panel interface. Binding passes the report to the embedded report view. When the report and
 * its live-click data exist, it then sets the enter text's label and a green or grey background
 * based on clickability. Any non-null report also hides the evaluation text and widens the enter
 * text to the full container width.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.vallenix.android.zebraenglish.databinding.LivecastFragmentReportParentBinding;
import com.vallenix.android.zebraenglish.parentlive.ParentsClassLiveClick;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zparentlive.ParentsLiveReport;

public final class ParentsReportView implements LiveReportPanel {

    @NotNull
    public final LivecastFragmentReportParentBinding binding;

    public ParentsReportView(@NotNull LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Generated binding inflated without a parent, so the caller must attach getRoot() to a
        // container.
        LivecastFragmentReportParentBinding livecastFragmentReportParentBinding0 = LivecastFragmentReportParentBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(livecastFragmentReportParentBinding0, "inflate(...)");
        this.binding = livecastFragmentReportParentBinding0;
    }

    @Override  // unnamed.LiveReportPanel
    public final TextView getEnterText() {
        AppCompatTextView appCompatTextView0 = this.binding.textEnter;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView0, "textEnter");
        return appCompatTextView0;
    }

    @Override  // unnamed.LiveReportPanel
    public final void bindReport(@Nullable ParentsLiveReport parentsLiveReport0) {
        LivecastFragmentReportParentBinding livecastFragmentReportParentBinding0 = this.binding;
        // The report view gets the report even when it is null; only the steps below are skipped
        // for null.
        livecastFragmentReportParentBinding0.parentLiveReportView.setReport(parentsLiveReport0);
        if(parentsLiveReport0 != null) {
            ParentsClassLiveClick parentsClassLiveClick0 = parentsLiveReport0.getLiveClick();
            if(parentsClassLiveClick0 != null) {
                this.getEnterText().setText(parentsClassLiveClick0.getClickText());
                TextView textView0 = this.getEnterText();
                // Clickable reports get the green background and all others the grey one; the
                // label is set either way.
                textView0.setBackgroundResource(parentsClassLiveClick0.getClickable() ? DrawableResources2.enter_shape_bg_green_btn : DrawableResources2.enter_shape_bg_grey_btn);
            }
        }
        if(parentsLiveReport0 != null) {
            View view0 = livecastFragmentReportParentBinding0.evaluationTv;
            Intrinsics.checkNotNullExpressionValue(view0, "evaluationTv");
            // With the evaluation text hidden, the enter text takes 100% of the container width
            // through a cloned constraint set.
            view0.setVisibility(8);
            ConstraintSet constraintSet0 = new ConstraintSet();
            ConstraintLayout constraintLayout0 = livecastFragmentReportParentBinding0.enterTextContainer;
            Intrinsics.checkNotNullExpressionValue(constraintLayout0, "enterTextContainer");
            // Cloning copies the container's current constraints, so applyTo changes only the
            // enter text's percent width and keeps the rest.
            constraintSet0.clone(constraintLayout0);
            constraintSet0.constrainPercentWidth(ResourceIds4.text_enter, 1.0f);
            ConstraintLayout constraintLayout1 = livecastFragmentReportParentBinding0.enterTextContainer;
            Intrinsics.checkNotNullExpressionValue(constraintLayout1, "enterTextContainer");
            constraintSet0.applyTo(constraintLayout1);
        }
    }

    @Override  // unnamed.LiveReportPanel
    public final ImageView getBackImage() {
        ImageView imageView0 = this.binding.backImage;
        Intrinsics.checkNotNullExpressionValue(imageView0, "backImage");
        return imageView0;
    }

    @Override  // unnamed.LiveReportPanel
    public final ConstraintLayout getRoot() {
        ConstraintLayout constraintLayout0 = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout0, "getRoot(...)");
        return constraintLayout0;
    }
}
