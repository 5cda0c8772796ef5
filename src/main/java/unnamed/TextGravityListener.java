/*
 * A one-shot layout listener that aligns a MathTextQuestionItemView's text once its line count is
 * known. Text that wraps onto more than one line is aligned to the start and centered vertically;
 * a single line is centered.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dormera.interactStory.MathTextQuestionItemView;

public final class TextGravityListener implements View.OnLayoutChangeListener {

    public final MathTextQuestionItemView itemView;

    public TextGravityListener(MathTextQuestionItemView mathTextQuestionItemView) {
        this.itemView = mathTextQuestionItemView;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7,
            int i8) {
        // Removing itself first means this runs for a single layout pass; it waits for this
        // callback because the line count only holds after layout.
        view.removeOnLayoutChangeListener(this);
        MathTextQuestionItemView mathTextQuestionItemView = this.itemView;
        TextView textView = mathTextQuestionItemView.getTextView();
        // A missing text view counts as zero lines and takes the single-line branch, where its
        // null check then skips the gravity change.
        if ((textView != null ? textView.getLineCount() : 0) > 1) {
            TextView multiLineView = mathTextQuestionItemView.getTextView();
            if (multiLineView != null) {
                // START | CENTER_VERTICAL
                multiLineView.setGravity(8388627);
                return;
            }
            return;
        }
        TextView singleLineView = mathTextQuestionItemView.getTextView();
        if (singleLineView != null) {
            // CENTER
            singleLineView.setGravity(17);
        }
    }
}
