package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.episode.ui.LandscapePictureOptionItemView;

public final class TextChoiceLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LandscapePictureOptionItemView itemView;
    public final String text;
    /**
     * cachedHeight stays 0 until a pass sees a non-zero measured height, so the height is captured
     * once, from the first measured pass.
     */
    public int cachedHeight;

    public TextChoiceLayoutListener(LandscapePictureOptionItemView landscapePictureOptionItemView, String str) {
        this.itemView = landscapePictureOptionItemView;
        this.text = str;
    }

    @Override
    public final void onGlobalLayout() {
        int i = ResIds.text_choice;
        LandscapePictureOptionItemView landscapePictureOptionItemView = this.itemView;
        float measureText = ((TextView) landscapePictureOptionItemView.findViewById(i)).getPaint().measureText(this.text);
        int measuredWidth = landscapePictureOptionItemView.getMeasuredWidth();
        if (this.cachedHeight == 0) {
            this.cachedHeight = ((TextView) landscapePictureOptionItemView.findViewById(i)).getMeasuredHeight();
        }
        ViewGroup.LayoutParams layoutParams = ((TextView) landscapePictureOptionItemView.findViewById(i)).getLayoutParams();
        // Width and height are written only for MarginLayoutParams, but setLayoutParams runs
        // either way and requests another layout.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            layoutParams.width = measuredWidth;
            layoutParams.height = this.cachedHeight;
        }
        ((TextView) landscapePictureOptionItemView.findViewById(i)).setLayoutParams(layoutParams);
        // shrink the text one step per layout pass until it fits the item width
        if (measuredWidth < measureText) {
            ((TextView) landscapePictureOptionItemView.findViewById(i)).setTextSize(0, ((TextView) landscapePictureOptionItemView.findViewById(i)).getTextSize() - DensityUtils.dp(1));
            ((TextView) landscapePictureOptionItemView.findViewById(i)).invalidate();
            // The listener stays registered, so the next layout pass measures again at the smaller
            // size.
            return;
        }
        ((TextView) landscapePictureOptionItemView.findViewById(i)).getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
