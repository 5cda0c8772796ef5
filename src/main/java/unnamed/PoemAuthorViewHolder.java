/*
 * Binds a poem's author line in a list row. The text is the author of the current item's author
 * sentence. Colour, typeface, margins, left padding and gravity come from the AuthorConfig. The
 * base class supplies the config, the current item and contentText, and index changes trigger no
 * work here.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.chinese.episode.poem.ui.config.TextGravity;
import com.vallenix.android.zebraenglish.util.ui.ViewUtils;

import java.util.ArrayList;

import org.jetbrains.anko.Sdk27PropertiesKt;
import org.jetbrains.annotations.NotNull;

import zchneng.poem.PoemSentence;

public class PoemAuthorViewHolder extends BaseViewHolder<AuthorConfig> {
    public PoemAuthorViewHolder(@NotNull View view, @NotNull AuthorConfig authorConfig, @NotNull ArrayList dataSource) {
        super(view, authorConfig, dataSource);
        Intrinsics.checkNotNullParameter(authorConfig, "authorConfig");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
    }

    @Override
    public final float getPaddingDp(boolean z) {
        return DensityUtils.dpToPx(getConfig().paddingDp);
    }

    @Override
    public final int getTextColor() {
        return this.itemView.getContext().getResources().getColor(getConfig().textColorRes);
    }

    @Override
    @NotNull
    public final String getSentenceText() {
        int i = PoemSentenceUtils.DEFAULT_INDEX;
        // Returns an empty string when no author sentence is found or its author is null.
        PoemSentence e = PoemSentenceUtils.findAuthorSentence(getCurrentItem());
        String str = e != null ? e.author : null;
        return str == null ? "" : str;
    }

    @Override
    public void bindContent() {
        // contentText may be null, so each step checks it separately and skips silently when it is
        // absent.
        TextView colorView = this.contentText;
        if (colorView != null) {
            Sdk27PropertiesKt.setTextColor(colorView, getTextColor());
        }
        TextView textView = this.contentText;
        if (textView != null) {
            textView.setTypeface(null, getConfig().typefaceStyle);
        }
        TextView textView2 = this.contentText;
        if (textView2 != null) {
            ViewUtils.setMargins(textView2, getConfig().marginStart, getConfig().marginTop, null, null);
        }
        // Gravities other than LEFT leave the view's gravity and padding as they were.
        if (getConfig().gravity == TextGravity.LEFT) {
            TextView textView3 = this.contentText;
            if (textView3 != null) {
                // 8388627 is Gravity.START | Gravity.CENTER_VERTICAL.
                textView3.setGravity(8388627);
            }
            TextView textView4 = this.contentText;
            if (textView4 != null) {
                // Left padding is 15% of half the text size; for example, 40 px text gives 0.15 ×
                // 20 = 3 px.
                textView4.setPadding((int) (0.15f * (textView4.getTextSize() / 2.0f)), 0, 0, 0);
            }
        }
    }

    @Override
    public final void onIndexChanged(int i) {
    }
}
