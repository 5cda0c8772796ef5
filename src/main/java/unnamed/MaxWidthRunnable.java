/*
 * Limits a text view's maximum width to 72 percent of a container's width, read at the moment the
 * runnable runs. The mode decides whether that container is a question fragment's content view or
 * a view group passed in directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import galrinia.chn.line.BaseChineseLineQuestionFragment;

public final class MaxWidthRunnable implements Runnable {
    public final Object owner;
    public final TextView view;
    public final int mode;

    public MaxWidthRunnable(TextView view, Object owner, int mode) {
        this.mode = mode;
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int intValue;
        switch (mode) {
            // Mode 0 expects the view to be an AppCompatTextView and the owner to be the question
            // fragment.
            case 0: {
                TextView textView = (AppCompatTextView) this.view;
                Intrinsics.checkNotNullParameter(textView, "$this_apply");
                BaseChineseLineQuestionFragment fragment = (BaseChineseLineQuestionFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View contentView = fragment.getContentView();
                // A missing content view passes null to NumberUtils.toInt rather than reading a
                // width.
                intValue = NumberUtils.toInt(contentView != null ? Integer.valueOf(contentView.getWidth()) : null);
                // The product is truncated to an int, so a width of 1000 gives a maximum of 720
                // and a width of 0 gives 0.
                textView.setMaxWidth((int) (intValue * 0.72f));
                return;
            }
            default: {
                TextView textView = this.view;
                Intrinsics.checkNotNullParameter(textView, "$this_apply");
                View container = (ViewGroup) this.owner;
                Intrinsics.checkNotNullParameter(container, "$it");
                // Any other mode takes the owner as the container itself.
                textView.setMaxWidth((int) (container.getWidth() * 0.72f));
                return;
            }
        }
    }
}
