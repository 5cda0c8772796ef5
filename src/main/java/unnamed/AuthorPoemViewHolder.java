/*
 * Poem row holder that styles an author line from its AuthorConfig and shows the content of the
 * sentence matching the current item. clearState restores the text view's color, typeface, size
 * and font. For left-aligned configs it also sets the alignment and a small leading padding. The
 * getters supply the muted color, the measuring text size in pixels and the displayed text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.chinese.episode.poem.ui.config.TextGravity;
import com.vallenix.android.zebraenglish.util.ui.AvatarLoader;

import java.util.ArrayList;

import org.jetbrains.anko.Sdk27PropertiesKt;
import org.jetbrains.annotations.NotNull;

import zchneng.poem.PoemSentence;

public class AuthorPoemViewHolder extends BasePoemViewHolder<AuthorConfig> {
    /**
     * The view is not checked here, and config and data source are null-checked only after super
     * has already received them.
     */
    public AuthorPoemViewHolder(@NotNull View view, @NotNull AuthorConfig authorConfig, @NotNull ArrayList dataSource) {
        super(view, authorConfig, dataSource);
        Intrinsics.checkNotNullParameter(authorConfig, "authorConfig");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
    }

    @Override
    public void clearState() {
        // Each styling step re-reads textView and skips when it is null, so clearState does
        // nothing harmful before a view is bound.
        TextView textView = this.textView;
        if (textView != null) {
            Sdk27PropertiesKt.setTextColor(textView, getMutedColor());
        }
        TextView textView2 = this.textView;
        if (textView2 != null) {
            textView2.setTypeface(null, ((AuthorConfig) getConfig()).typefaceStyle);
        }
        TextView textView3 = this.textView;
        if (textView3 != null) {
            AvatarLoader.applyTextStyle(textView3, ((AuthorConfig) getConfig()).textSize, ((AuthorConfig) getConfig()).fontFamily, null, null, 12);
        }
        if (((AuthorConfig) getConfig()).gravity == TextGravity.LEFT) {
            TextView textView4 = this.textView;
            if (textView4 != null) {
                // 8388627 = Gravity.START | Gravity.CENTER_VERTICAL
                textView4.setGravity(8388627);
            }
            TextView textView5 = this.textView;
            if (textView5 != null) {
                // Left padding is 15% of half the text size, truncated to int: a 40 px text size
                // gives 0.15 × 20 = 3 px.
                textView5.setPadding((int) (0.15f * (textView5.getTextSize() / 2.0f)), 0, 0, 0);
            }
        }
    }

    @Override
    public final float getBodyPointMeasureTextSizeGrade(boolean selected) {
        // The selected flag is ignored, so both states measure with the configured size converted
        // to pixels.
        return DensityUtils.toPx(((AuthorConfig) getConfig()).measureTextSize);
    }

    @Override
    public final int getMutedColor() {
        return itemView.getContext().getResources().getColor(((AuthorConfig) getConfig()).colorRes);
    }

    @Override
    @NotNull
    public final String getPoemContentText() {
        int classInit = DisplayConstants.classInit;
        PoemSentence sentence = DisplayConstants.findSentence(getCurrentItem());
        // Falls back to the empty string when no sentence matches the current item or its content
        // is null, so callers never get null.
        return (sentence == null || sentence.content == null) ? "" : sentence.content;
    }

    @Override
    public final void onIndexChanged(int index) {
    }
}
