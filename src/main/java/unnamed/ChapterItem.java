/*
 * Base for list items holding an optional Chapter; isCompleted returns false unless a subclass
 * overrides it.
 */
package unnamed;

import com.vallenix.android.zebraenglish.episode.data.Chapter;

import org.jetbrains.annotations.Nullable;

public abstract class ChapterItem
implements QuizListProvider {
    @Nullable
    public final Chapter chapter;

    public ChapterItem(@Nullable Chapter chapter) {
        this.chapter = chapter;
    }

    @Override
    public boolean isCompleted() {
        return false;
    }

    @Override
    public final boolean isEmpty() {
        Chapter chapter = this.chapter;
        // True only for a non-null chapter whose incentive animation type equals 1; a null chapter
        // is never empty.
        boolean incentive = chapter != null && chapter.getIncentiveAnimationType() == 1;
        return incentive;
    }
}
