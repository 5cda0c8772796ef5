/*
 * Declares a view for a parents' live report: it exposes the root layout and the title and content
 * text views, and bindReport accepts a report that may be null.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zparentlive.ParentsLiveReport;

public interface ParentsLiveReportView {
    @NotNull
    AppCompatTextView getContentView();

    @NotNull
    ConstraintLayout getRoot();

    @NotNull
    AppCompatTextView getTitleView();

    void bindReport(@Nullable ParentsLiveReport parentsLiveReport);
}
