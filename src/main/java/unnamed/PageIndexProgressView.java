/*
 * Shows question progress as a current number, a slash and a total inside a container view.
 * setObserver must run first: it looks up the four views from the host, applies the app typeface,
 * and on tablets sets the text to 20. Calling setVisible or setProgress before that throws the
 * uninitialized-property exception. Progress is shown one-based, and score ranges are ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.util.FontUtils;
import com.zebra.android.common.util.DisplayUtils;

import newquiz.QuestionProgressType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PageIndexProgressView
implements QuestionProgressController {
    /**
     * These stay null until setObserver binds them; each use checks for null and throws the Kotlin
     * uninitialized-property exception instead of a NullPointerException.
     */
    public ViewGroup container;
    public TextView textCurrent;
    public TextView textSlash;
    public TextView textTotal;

    @Override
    public int getCurrentIndex() {
        return R.string.episode_progress_num_for_new_quiz;
    }

    @Override
    @Nullable
    public QuestionProgressType getProgressType() {
        // Always reports the numeric progress type.
        return QuestionProgressType.ProgressNum;
    }

    @Override
    public void setVisible(boolean visible) {
        View view = this.container;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            throw null;
        }
        // GONE, so disabling also frees the container's layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setObserver(@NotNull ViewHolderHost viewHolderHost) {
        // A layout lacking one of these ids yields null, which fails at the first null check that
        // touches that view; the container is checked only in setVisible.
        this.textCurrent = (TextView) viewHolderHost.findViewById(ResIds.text_current);
        this.textSlash = (TextView) viewHolderHost.findViewById(ResIds.text_slash);
        this.textTotal = (TextView) viewHolderHost.findViewById(ResIds.text_total);
        this.container = (ViewGroup) viewHolderHost.findViewById(ResIds.page_index_container);
        TextView currentView = this.textCurrent;
        if (currentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textCurrent");
            throw null;
        }
        currentView.setTypeface(FontUtils.getTypeface());
        TextView slashView = this.textSlash;
        if (slashView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textSlash");
            throw null;
        }
        slashView.setTypeface(FontUtils.getTypeface());
        TextView totalView = this.textTotal;
        if (totalView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textTotal");
            throw null;
        }
        totalView.setTypeface(FontUtils.getTypeface());
        // On tablets, all three text views are set to 20 in unit 1 (density-independent pixels);
        // on phones the layout's sizes stay.
        if (DisplayUtils.isPad()) {
            TextView padCurrentView = this.textCurrent;
            if (padCurrentView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textCurrent");
                throw null;
            }
            padCurrentView.setTextSize(1, 20.0f);
            TextView padSlashView = this.textSlash;
            if (padSlashView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textSlash");
                throw null;
            }
            padSlashView.setTextSize(1, 20.0f);
            TextView padTotalView = this.textTotal;
            if (padTotalView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textTotal");
                throw null;
            }
            padTotalView.setTextSize(1, 20.0f);
        }
    }

    @Override
    public void setProgress(int current, int total) {
        TextView textView = this.textCurrent;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textCurrent");
            throw null;
        }
        // The input index is zero-based, so current 0 with total 5 shows 1 and 5; the slash view's
        // text is never set here and keeps its layout value.
        textView.setText((CharSequence)String.valueOf(current + 1));
        textView = this.textTotal;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textTotal");
            throw null;
        }
        textView.setText((CharSequence)String.valueOf(total));
    }

    @Override
    public void setScoreRange(@Nullable Integer first, @Nullable Integer second) {
    }
}
