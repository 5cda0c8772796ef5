package unnamed;

import com.vallenix.android.zebraenglish.episode.data.Chapter;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dormera.chneng.WordTimeChapter;

/**
 * Only one of the two callbacks is ever invoked per call, never both.
 */
public final class ChapterEndPageHelper {

    /**
     * Hands the end page image of a word-time chapter to {@code onEndPageImage} when there is one,
     * otherwise pairs up three images with three texts and hands the pairs to {@code onPages}.
     */
    public static void dispatchEndPageOrText(@Nullable Chapter chapter, @Nullable ArrayList<String> arrayList, @Nullable ArrayList<String> arrayList2, @NotNull Function1 onEndPageImage, @NotNull Function1 onPages) {
        String str;
        WordTimeChapter wordTimeChapter;
        String endPageImageUrl;
        String endPageImageUrl2;
        String str2 = null;
        // Only a WordTimeChapter with type 19, display type 22 and a non-empty end page URL takes
        // the image path. A null or other chapter falls through to the pages.
        if (chapter != null && (chapter instanceof WordTimeChapter) && (wordTimeChapter = (WordTimeChapter) chapter).getType() == 19 && wordTimeChapter.getDisplayType() == 22
                && (endPageImageUrl2 = wordTimeChapter.getEndPageImageUrl()) != null && endPageImageUrl2.length() != 0) {
            endPageImageUrl = wordTimeChapter.getEndPageImageUrl();
        } else {
            endPageImageUrl = null;
        }
        // An empty URL counts as none, so three pages are built instead.
        if (endPageImageUrl != null && endPageImageUrl.length() != 0) {
            onEndPageImage.invoke(endPageImageUrl);
            return;
        }
        // Debug logging of every input entry only; it does not affect the result.
        if (arrayList != null) {
            for (String t : arrayList) {
                AppLog.Logger logger = AppLog.logger;
                logger.info(LogFormat.withTag(logger, "v_debug", "image + ", t));
            }
        }
        if (arrayList2 != null) {
            for (String t : arrayList2) {
                AppLog.Logger logger = AppLog.logger;
                logger.info(LogFormat.withTag(logger, "v_debug", "text + ", t));
            }
        }
        // Fallback for missing entries: the last element, or "" when there are fewer than two
        if (arrayList != null) {
            int size = arrayList.size();
            // A one-element or empty list falls back to "", not to its own element. A null list
            // leaves the fallback null.
            if (size > 1) {
                str = (String) kotlin.collections.CollectionsKt.getOrNull(arrayList, size - 1);
            } else {
                str = "";
            }
        } else {
            str = null;
        }
        if (arrayList2 != null) {
            int size = arrayList2.size();
            if (size > 1) {
                str2 = (String) kotlin.collections.CollectionsKt.getOrNull(arrayList2, size - 1);
            } else {
                str2 = "";
            }
        }
        ArrayList arrayList3 = new ArrayList();
        // Always exactly three pairs, whatever the list sizes. An entry that comes back null takes
        // its list's fallback, and a null fallback becomes "".
        for (int i = 0; i < 3; i++) {
            String image;
            if (arrayList == null || (image = (String) kotlin.collections.CollectionsKt.getOrNull(arrayList, i)) == null) {
                image = str != null ? str : "";
            }
            String text;
            if (arrayList2 == null || (text = (String) kotlin.collections.CollectionsKt.getOrNull(arrayList2, i)) == null) {
                text = str2 != null ? str2 : "";
            }
            arrayList3.add(new Pair(image, text));
        }
        onPages.invoke(arrayList3);
    }
}
