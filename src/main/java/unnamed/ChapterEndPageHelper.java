/*
 * Decides what a chapter's end page shows. A single image URL, taken only from a word-time chapter
 * of type 19 and display type 22, goes to onEndPageImage. Otherwise three image/text pairs are
 * built from the two lists and passed to onPages. Both lists are logged item by item under the
 * v_debug tag before the pairing.
 */
package unnamed;

import com.vallenix.android.zebraenglish.episode.data.Chapter;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dormera.chneng.WordTimeChapter;

public final class ChapterEndPageHelper {

    /**
     * Hands the end page image of a word-time chapter to {@code onEndPageImage} when there is one,
     * otherwise pairs up three images with three texts and hands the pairs to {@code onPages}.
     */
    public static void dispatchEndPageOrText(@Nullable Chapter chapter, @Nullable ArrayList<String> images, @Nullable ArrayList<String> texts, @NotNull Function1 onEndPageImage, @NotNull Function1 onPages) {
        String imageFallback;
        WordTimeChapter wordTimeChapter;
        String endPageImageUrl;
        String endPageImageUrl2;
        String textFallback = null;
        // All the conditions must hold; a null, non-word-time, wrong-type or wrong-display
        // chapter, or a null or empty URL, leaves endPageImageUrl null and sends the call down the
        // pair path.
        if (chapter != null && (chapter instanceof WordTimeChapter) && (wordTimeChapter = (WordTimeChapter) chapter).getType() == 19 && wordTimeChapter.getDisplayType() == 22
                && (endPageImageUrl2 = wordTimeChapter.getEndPageImageUrl()) != null && endPageImageUrl2.length() != 0) {
            endPageImageUrl = wordTimeChapter.getEndPageImageUrl();
        } else {
            endPageImageUrl = null;
        }
        // When an image URL is found, the method returns here, so onPages is not called and no
        // pairs are built.
        if (endPageImageUrl != null && endPageImageUrl.length() != 0) {
            onEndPageImage.invoke(endPageImageUrl);
            return;
        }
        if (images != null) {
            for (String t : images) {
                AppLog.Logger logger = AppLog.logger;
                logger.info(LogFormat.withTag(logger, "v_debug", "image + ", t));
            }
        }
        if (texts != null) {
            for (String t : texts) {
                AppLog.Logger logger = AppLog.logger;
                logger.info(LogFormat.withTag(logger, "v_debug", "text + ", t));
            }
        }
        // Fallback for missing entries: the last element, or "" when there are fewer than two
        if (images != null) {
            int size = images.size();
            // Worked cases: images [a, b] give page images a, b, b; images [a] give a, "", ""
            // because one element is not enough for a fallback; a null list gives "" on all three
            // pages.
            if (size > 1) {
                imageFallback = kotlin.collections.CollectionsKt.getOrNull(images, size - 1);
            } else {
                imageFallback = "";
            }
        } else {
            imageFallback = null;
        }
        if (texts != null) {
            int size = texts.size();
            if (size > 1) {
                textFallback = kotlin.collections.CollectionsKt.getOrNull(texts, size - 1);
            } else {
                textFallback = "";
            }
        }
        ArrayList pages = new ArrayList();
        // Exactly three pairs are always built whatever the list lengths: entries past index 2 are
        // ignored and missing ones take the fallback.
        for (int i = 0; i < 3; i++) {
            String image;
            // A null list, an index past the end or a null element all take the fallback, and a
            // null fallback becomes "", so no pair ever holds null.
            if (images == null || (image = kotlin.collections.CollectionsKt.getOrNull(images, i)) == null) {
                image = imageFallback != null ? imageFallback : "";
            }
            String text;
            if (texts == null || (text = kotlin.collections.CollectionsKt.getOrNull(texts, i)) == null) {
                text = textFallback != null ? textFallback : "";
            }
            pages.add(new Pair(image, text));
        }
        onPages.invoke(pages);
    }
}
