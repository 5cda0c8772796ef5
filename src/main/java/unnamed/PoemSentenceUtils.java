/*
 * Static helpers that pick sentences out of a PoemSentence list by type or flag, count special
 * kinds, and compute an item height from a LayoutConfig2. Each finder scans in list order. The
 * find-first helpers return the first match or null. The longest helpers return the match with the
 * most characters, and keep the earliest one on ties. countSpecialSentences reuses findFirstTitle
 * and findAuthorSentence, and adds its own scan for PREFACE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zchneng.poem.PoemSentence;
import zchneng.poem.PoemSentenceType;

public final class PoemSentenceUtils {
    public static final int DEFAULT_INDEX = 0;

    static {
        // Class initialization runs Prefetcher.init and then Prefetcher.load, in that order.
        Prefetcher.init();
        Prefetcher.load();
        float defaultSize = Dimens.DEFAULT_SIZE;
    }

    public static int measureItemHeight(int i, @NotNull LayoutConfig2 layoutConfig2) {
        Intrinsics.checkNotNullParameter(layoutConfig2, "config");
        // Sums the offset i, the top margin and the height, using the pixel value of getHeightDp
        // when getHeight is -2 or -1. For example, i=10, top 8 and height 100 give 118; height -1
        // with heightDp converting to 60px gives 78.
        int topMargin = i + layoutConfig2.getTopMargin() + ((layoutConfig2.getHeight() == -2 || layoutConfig2.getHeight() == -1) ? Dimens.toPixels(layoutConfig2.getHeightDp()) : layoutConfig2.getHeight());
        // A FixedLayoutConfig stops at this total; any other config adds its bottom margin, so 118
        // becomes 130 with a bottom margin of 12.
        if (layoutConfig2 instanceof FixedLayoutConfig) {
            return topMargin;
        }
        return topMargin + layoutConfig2.getBottomMargin();
    }

    @Nullable
    public static PoemSentence findAuthorSentence(@NotNull List<PoemSentence> list) {
        Object obj;
        Intrinsics.checkNotNullParameter(list, "poemSentenceList");
        Iterator<PoemSentence> it = list.iterator();
        // Returns the first AUTHOR sentence; an empty list or no match yields null.
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((PoemSentence) obj).type == PoemSentenceType.AUTHOR) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (PoemSentence) obj;
    }

    @Nullable
    public static PoemSentence findFirstFlagged(@NotNull List<PoemSentence> list) {
        Object obj;
        Intrinsics.checkNotNullParameter(list, "poemSentenceList");
        Iterator<PoemSentence> it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                // The first sentence whose flagged field is true wins; otherwise the result is
                // null.
                if (((PoemSentence) obj).flagged) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (PoemSentence) obj;
    }

    @Nullable
    public static PoemSentence findLongestTitle(@NotNull ArrayList<PoemSentence> arrayList) {
        PoemSentence poemSentence;
        Intrinsics.checkNotNullParameter(arrayList, "poemSentenceList");
        ArrayList arrayList2 = new ArrayList();
        Iterator<PoemSentence> it = arrayList.iterator();
        while (it.hasNext()) {
            PoemSentence next = it.next();
            PoemSentenceType poemSentenceType = next.type;
            // TITLE and TITLE_WITH_EXCERPT_TAG both count as titles, the same test findFirstTitle
            // uses.
            if (poemSentenceType == PoemSentenceType.TITLE || poemSentenceType == PoemSentenceType.TITLE_WITH_EXCERPT_TAG) {
                arrayList2.add(next);
            }
        }
        Iterator it2 = arrayList2.iterator();
        // No titles yields null, and a single title is returned without any length being read.
        if (!it2.hasNext()) {
            poemSentence = null;
        } else {
            poemSentence = (PoemSentence) it2.next();
            if (it2.hasNext()) {
                int length = poemSentence.text.length();
                do {
                    PoemSentence poemSentence2 = (PoemSentence) it2.next();
                    int length2 = poemSentence2.text.length();
                    // Strict less-than keeps the earlier sentence when lengths are equal: titles
                    // of lengths 5, 9 and 9 return the first 9-character one.
                    if (length < length2) {
                        poemSentence = poemSentence2;
                        length = length2;
                    }
                } while (it2.hasNext());
            }
        }
        return poemSentence;
    }

    @Nullable
    public static PoemSentence findLongestVerse(@NotNull List<PoemSentence> list) {
        PoemSentence poemSentence;
        Intrinsics.checkNotNullParameter(list, "poemSentenceList");
        Iterable<PoemSentence> sentences = list;
        Collection verses = new ArrayList();
        Iterator<PoemSentence> it = sentences.iterator();
        while (it.hasNext()) {
            Object element = (PoemSentence) it.next();
            // Only VERSE sentences are kept, then the same longest-wins, earliest-on-tie pass as
            // findLongestTitle picks one.
            if (((PoemSentence) element).type == PoemSentenceType.VERSE) {
                verses.add(element);
            }
        }
        Iterator it2 = ((List) verses).iterator();
        if (!it2.hasNext()) {
            poemSentence = null;
        } else {
            poemSentence = (PoemSentence) it2.next();
            if (it2.hasNext()) {
                int length = poemSentence.text.length();
                do {
                    PoemSentence poemSentence2 = (PoemSentence) it2.next();
                    int length2 = poemSentence2.text.length();
                    if (length < length2) {
                        poemSentence = poemSentence2;
                        length = length2;
                    }
                } while (it2.hasNext());
            }
        }
        return poemSentence;
    }

    @Nullable
    public static PoemSentence findFirstTitle(@NotNull List<PoemSentence> list) {
        Object obj;
        Intrinsics.checkNotNullParameter(list, "poemSentenceList");
        Iterator<PoemSentence> it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                PoemSentenceType poemSentenceType = ((PoemSentence) obj).type;
                // Stops at the first title of either title type, in list order.
                if (poemSentenceType == PoemSentenceType.TITLE || poemSentenceType == PoemSentenceType.TITLE_WITH_EXCERPT_TAG) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (PoemSentence) obj;
    }

    /**
     * Returns 0 to 3, adding one each for the presence of any title, any AUTHOR sentence and any
     * PREFACE sentence, however many of each exist. For example, two titles and one preface give
     * 2.
     */
    public static int countSpecialSentences(@NotNull List<PoemSentence> list) {
        Object obj;
        Intrinsics.checkNotNullParameter(list, "poemSentenceList");
        int result = 0;
        if (findFirstTitle(list) != null) {
            result = 0 + 1;
        }
        if (findAuthorSentence(list) != null) {
            result++;
        }
        Iterator<PoemSentence> it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                // The PREFACE check inlines the same first-match loop the finders use, so the list
                // is scanned up to three times.
                if (((PoemSentence) obj).type == PoemSentenceType.PREFACE) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        if (((PoemSentence) obj) != null) {
            return result + 1;
        }
        return result;
    }
}
