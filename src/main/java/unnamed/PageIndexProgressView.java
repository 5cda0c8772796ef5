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

/**
 * Shows progress as current / total text; setObserver binds the views and must run before any
 * other call.
 */
public final class PageIndexProgressView
implements QuestionProgressController {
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
        return QuestionProgressType.ProgressNum;
    }

    @Override
    public void setVisible(boolean visible) {
        View view = this.container;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            throw null;
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so disabling also frees the container's layout
        // space.
        int visibility = visible ? 0 : 8;
        view.setVisibility(visibility);
    }

    @Override
    public void setObserver(@NotNull ViewHolderHost viewHolderHost) {
        this.textCurrent = (TextView) viewHolderHost.findViewById(ResIds.text_current);
        this.textSlash = (TextView) viewHolderHost.findViewById(ResIds.text_slash);
        this.textTotal = (TextView) viewHolderHost.findViewById(ResIds.text_total);
        // All four ids must exist in the host; a missing one leaves a null field, and the check
        // before its next use ends in an exception.
        this.container = (ViewGroup) viewHolderHost.findViewById(ResIds.page_index_container);
        TextView textView = this.textCurrent;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textCurrent");
            throw null;
        }
        textView.setTypeface(FontUtils.getTypeface());
        TextView textView2 = this.textSlash;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textSlash");
            throw null;
        }
        textView2.setTypeface(FontUtils.getTypeface());
        TextView textView3 = this.textTotal;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textTotal");
            throw null;
        }
        textView3.setTypeface(FontUtils.getTypeface());
        // Large screens get 20 sp text on all three views; otherwise their existing sizes stay.
        if (DisplayUtils.isPad()) {
            TextView textView4 = this.textCurrent;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textCurrent");
                throw null;
            }
            textView4.setTextSize(1, 20.0f);
            TextView textView5 = this.textSlash;
            if (textView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textSlash");
                throw null;
            }
            textView5.setTextSize(1, 20.0f);
            TextView textView6 = this.textTotal;
            if (textView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textTotal");
                throw null;
            }
            textView6.setTextSize(1, 20.0f);
        }
    }

    @Override
    public void setProgress(int current, int total) {
        TextView textView = this.textCurrent;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textCurrent");
            throw null;
        }
        // current is zero-based; current 0 with total 5 shows 1 and 5.
        textView.setText((CharSequence)String.valueOf(current + 1));
        textView = this.textTotal;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textTotal");
            throw null;
        }
        textView.setText((CharSequence)String.valueOf(total));
    }

    /**
     * The score range has no effect on this view.
     */
    @Override
    public void setScoreRange(@Nullable Integer first, @Nullable Integer second) {
    }
}
