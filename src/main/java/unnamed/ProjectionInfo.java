package unnamed;

import java.util.Map;

/** What a TV projection (cast) log event tells about the lesson being cast. */
public final class ProjectionInfo {
    public final Integer missionId;
    public final Integer subject;
    public final Integer chapterType;
    public final Map<String, Object> extras;

    public ProjectionInfo(Integer missionId, Integer subject, Integer chapterType, Map<String, Object> extras) {
        this.missionId = missionId;
        this.subject = subject;
        this.chapterType = chapterType;
        this.extras = extras;
    }
}
