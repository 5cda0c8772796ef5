/*
 * Builds and shows the fragment's sentence text when an animation ends. Without rich text on the
 * word card, the plain sentence is coloured over its highlight ranges. With rich text, the
 * parser's first result supplies the spannable. When a text is produced, it is set, auto-sized and
 * aligned, and for fragments other than WordBoxPageFragment the line limit is lifted and a
 * FragmentRunnable is posted. A 500 ms fade-in always runs, even when no text was set.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.vallenix.android.zebraenglish.episode.data.Range;
import com.vallenix.android.zebraenglish.episode.fragment.WordBoxPageFragment;
import com.vallenix.android.zebraenglish.episode.fragment.WordPlayPageFragment;
import com.vallenix.android.zebraenglish.lesson.data.RichTextData;
import com.vallenix.android.zebraenglish.lesson.data.richText.RichTextEnum;
import com.zebra.android.common.util.DisplayUtils;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.Nullable;

import dormera.model.Wordcard;

public final class TextResizeAnimationListener implements Animation.AnimationListener {
    public final WordPlayPageFragment fragment;

    public TextResizeAnimationListener(WordPlayPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(@Nullable Animation animation) {
        Spannable spannable;
        Object sentenceText;
        Wordcard wordcard = this.fragment.wordcard;
        Iterable<Range> highlightRanges = null;
        // A null wordcard also takes this branch; plainSentence is then null, so no text is set.
        if ((wordcard != null ? wordcard.getRichSentenceText() : null) == null) {
            Wordcard sentenceCard = this.fragment.wordcard;
            SpannableString highlightedText = null;
            String plainSentence = sentenceCard != null ? sentenceCard.getSentenceText() : null;
            if (plainSentence != null) {
                WordPlayPageFragment wordPlayPageFragment = this.fragment;
                Wordcard highlightCard = wordPlayPageFragment.wordcard;
                if (highlightCard != null) {
                    highlightRanges = highlightCard.getHighlightRanges();
                }
                SpannableString spannableString = new SpannableString(plainSentence);
                if (highlightRanges != null) {
                    for (Range range : highlightRanges) {
                        // Colours characters from offset up to offset+length. A range past the end
                        // of the text makes setSpan throw.
                        spannableString.setSpan(new ForegroundColorSpan(wordPlayPageFragment.getSentenceTextView().getResources().getColor(AppColors.text_114)), range.getOffset(), range.getOffset() + range.getLength(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                highlightedText = spannableString;
            }
            spannable = highlightedText;
            // sentenceText mirrors spannable and serves only as the null check below.
            sentenceText = highlightedText;
        } else {
            // Starts from an empty style map.
            RichTextParser parser = new RichTextParser(new LinkedHashMap<RichTextEnum, RichTextStyle>());
            Wordcard richCard = this.fragment.wordcard;
            // Only the first parsed item is used; any further items are dropped. An empty parse
            // leaves richTextData null, so no text is set.
            RichTextData richTextData = kotlin.collections.CollectionsKt.firstOrNull(parser.parse(richCard != null ? richCard.getRichSentenceText() : null));
            spannable = richTextData != null ? richTextData.getSpannable() : null;
            sentenceText = spannable;
        }
        if (sentenceText != null) {
            WordPlayPageFragment sentenceFragment = this.fragment;
            sentenceFragment.getSentenceTextView().setText(spannable);
            // Uniform auto-size from 15 to 21 (35 on tablets) in steps of 1, with unit 1
            // (TypedValue.COMPLEX_UNIT_DIP). The new text is set before sizing is configured.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(sentenceFragment.getSentenceTextView(), 15, DisplayUtils.isPad() ? 35 : 21, 1, 1);
            sentenceFragment.getSentenceTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            // WordBoxPageFragment instances get the text, sizing and gravity but skip the
            // line-count update and the posted runnable.
            if (!(sentenceFragment instanceof WordBoxPageFragment)) {
                SentenceLineUpdater updater = sentenceFragment.sentenceLineUpdater;
                if (updater != null) {
                    Logger2.LogChannel logChannel = Logger2.channel;
                    logChannel.tag("word_play_pager_fra");
                    logChannel.debug(updater + " updateTextLineCountToShowSentence: ");
                    TextView textView = updater.textViewProvider.invoke();
                    if (textView != null) {
                        // Removes any line cap so the full sentence can be measured.
                        textView.setMaxLines(Integer.MAX_VALUE);
                    }
                }
                Logger2.LogChannel resizeLogChannel = Logger2.channel;
                resizeLogChannel.tag("word_play_pager_fra");
                resizeLogChannel.info("called resizeText()");
                // Posted to the text view's queue, so it runs after the current work, once the new
                // text and sizing are in place.
                sentenceFragment.getSentenceTextView().post(new FragmentRunnable(sentenceFragment, 5));
            }
        }
        // The fade-in runs in every case, whether or not any text was produced.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(500L);
        this.fragment.getSentenceTextView().startAnimation(alphaAnimation);
    }

    @Override
    public final void onAnimationRepeat(@Nullable Animation animation) {
    }

    @Override
    public final void onAnimationStart(@Nullable Animation animation) {
    }
}
