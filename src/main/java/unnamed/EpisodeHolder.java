/*
 * Mutable holder for one optional ChapterStateSource of Episode values; the field starts null.
 */
package unnamed;

import com.vallenix.android.zebraenglish.episode.data.Episode;

import org.jetbrains.annotations.Nullable;

public final class EpisodeHolder {
    @Nullable
    public ChapterStateSource<Episode> chapterStateSource;
}
