/*
 * Turns an episode's segment-content JSON into a string. It finds the first chapter of the
 * requested type and, when that chapter is a ScienceChapter, reads its segment JSON. If the JSON
 * is an object, the episode's titleKnowledgePoint is added to it before serializing.
 */
package unnamed;

import com.vallenix.android.zebraenglish.episode.data.Chapter;
import com.vallenix.android.zebraenglish.episode.data.Episode;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import dormera.quality.ScienceChapter;
import dormera.quality.ScienceChapterContent;

public final class EpisodeSegmentHelper {
    @Nullable
    public ChapterSource.Listener chapterSource;
    @Nullable
    public SegmentContent segmentContent;

    public static String extractSegmentContent(Episode episode, int chapterType) {
        ScienceChapterContent sc;
        JsonObject jsonObject = null;
        Chapter dataContent = null;
        if (episode != null) {
            List<Chapter> chapters = episode.getChapters();
            if (chapters != null) {
                Iterator<Chapter> it = chapters.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Chapter next = it.next();
                    // Stops at the first chapter whose type equals chapterType, so later chapters
                    // of the same type are ignored.
                    if (next.getType() == chapterType) {
                        dataContent = next;
                        break;
                    }
                }
            }
        }
        ScienceChapter scienceChapter = dataContent instanceof ScienceChapter ? (ScienceChapter) dataContent : null;

        JsonElement jsonElement = (scienceChapter == null || (sc = scienceChapter.getScienceChapter()) == null) ? null : sc.getSegmentContentJson();

        if (jsonElement instanceof JsonObject) {
            jsonObject = (JsonObject) jsonElement;
        }
        if (jsonObject != null) {
            String titleKnowledgePoint = episode.getTitleKnowledgePoint();
            String string = titleKnowledgePoint;
            if (titleKnowledgePoint == null) {
                string = "";
            }

            // A null title is written as an empty string, so the property is always present on an
            // object result.
            jsonObject.addProperty("titleKnowledgePoint", string);
        }
        // A null episode, no matching chapter, a non-science chapter or missing content all leave
        // jsonElement null, and String.valueOf then returns the text "null". A non-object element
        // such as an array is serialized unchanged.
        return String.valueOf(jsonElement);
    }
}
