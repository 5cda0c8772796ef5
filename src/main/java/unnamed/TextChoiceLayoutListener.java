/*
 * Shrinks the text of an option's text_choice view until it fits the item's measured width. On
 * each layout pass it pins the view's width to the item and its height to the first non-zero
 * height seen, then either lowers the size and stays registered or removes itself.
 */
package unnamed;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.episode.ui.LandscapePictureOptionItemView;

public final class TextChoiceLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LandscapePictureOptionItemView itemView;
    public final String text;
    public int cachedHeight;

    public TextChoiceLayoutListener(LandscapePictureOptionItemView itemView, String text) {
        this.itemView = itemView;
        this.text = text;
    }

    @Override
    public final void onGlobalLayout() {
        int textChoiceId = ResIds.text_choice;
        LandscapePictureOptionItemView itemView = this.itemView;
        float textWidth = ((TextView) itemView.findViewById(textChoiceId)).getPaint().measureText(this.text);
        int measuredWidth = itemView.getMeasuredWidth();
        // Zero means not yet captured, so a view measured at height 0 is measured again on the
        // next pass.
        if (this.cachedHeight == 0) {
            this.cachedHeight = ((TextView) itemView.findViewById(textChoiceId)).getMeasuredHeight();
        }
        ViewGroup.LayoutParams layoutParams = ((TextView) itemView.findViewById(textChoiceId)).getLayoutParams();
        // Width and height are pinned only when the params carry margins; other params are set
        // back unchanged.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            layoutParams.width = measuredWidth;
            layoutParams.height = this.cachedHeight;
        }
        ((TextView) itemView.findViewById(textChoiceId)).setLayoutParams(layoutParams);
        // shrink the text one step per layout pass until it fits the item width
        if (measuredWidth < textWidth) {
            ((TextView) itemView.findViewById(textChoiceId)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) itemView.findViewById(textChoiceId)).getTextSize() - DensityUtils.dp(1));
            ((TextView) itemView.findViewById(textChoiceId)).invalidate();
            // The size change brings another layout pass that runs this again. Text measuring 330
            // in an item 300 wide keeps shrinking until it measures 300 or less, since equal
            // widths count as fitting.
            return;
        }
        ((TextView) itemView.findViewById(textChoiceId)).getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
