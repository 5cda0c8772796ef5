package unnamed;

import org.jetbrains.annotations.Nullable;

/** Which episode, mission and chapter a quiz page belongs to. */
public interface EpisodeInfoProvider {
    int getMissionId();

    int getEpisodeId();

    int getEpisodeType();

    int getOriginType();

    int getChapterIndex();

    int getChapterType();

    @Nullable
    Integer getChapterId();

    @Nullable
    Integer getStageId();

    @Nullable
    String getResourceUniqueKey();
}
