/*
 * Builds FrogData analytics records for clicks and events and sends each through sendFrogData,
 * which calls FrogLogger.prepare and then log. getInstance creates one shared instance lazily,
 * using double-checked locking on the class and a volatile field. Each record carries an event
 * type of "/click" or "/event", a page and an action, plus typed fields or extras.
 * logPictureBookReport instead takes the event type from its caller. startFrogEvent prepares a
 * record the same way but calls startEvent rather than log.
 */
package unnamed;

import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.vallenix.android.zebraenglish.frog.data.BadMarkupSegmemtFrogData;
import com.vallenix.android.zebraenglish.frog.data.BookIdFrogData;
import com.vallenix.android.zebraenglish.frog.data.EpisodeIdFrogData;
import com.vallenix.android.zebraenglish.frog.data.MarkupSegmentFrogData;
import com.vallenix.android.zebraenglish.frog.data.RoomIdFrogData;
import com.vallenix.android.zebraenglish.frog.data.RoomInfoFrogData;
import com.vallenix.android.zebraenglish.frog.data.ScoredMarkupSegmentFrogData;
import com.vallenix.android.zebraenglish.frog.data.ShareActivityFrogData;
import com.vallenix.android.zebraenglish.frog.data.UrlFrogData;
import com.yuantiku.android.common.frog.data.FrogData;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Singleton that builds FrogData records and logs them. Most log methods return without logging
 * when either checked string fails isNotBlank.
 */
public final class FrogEventLogger extends RecordListenerAdapter {
    /**
     * volatile makes the instance written inside the synchronized block visible to threads that
     * read it during the unlocked first check.
     */
    public static volatile FrogEventLogger instance;

    public HashSet pendingEvents;

    public FrogEventLogger() {
        super(0);
    }

    public static FrogEventLogger getInstance() {
        // The first null check skips locking once the instance exists. The second check, under the
        // lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (FrogEventLogger.class) {
                if (instance == null) {
                    instance = new FrogEventLogger();
                }
            }
        }
        return instance;
    }

    @Deprecated
    public final void logBadMarkupSegment(int episodeId, int start, int end, long segmentId, String page, String text, String markup) {
        // The second check is on a constant, so only page can vary here.
        if (!isNotBlank(page) || !isNotBlank("showBold")) {
            return;
        }
        // The action is the constant "showBold" and the event type is "/click"; segmentId, text,
        // episodeId, markup, start and end go into the typed record.
        sendFrogData(new BadMarkupSegmemtFrogData(segmentId, text, episodeId, markup, start, end, "/click", page, "showBold"));
    }

    @Deprecated
    public final void logBookIdClick(long bookId, String page, String action) {
        // When isNotBlank rejects page or action, the method returns before any record is built,
        // so the event is dropped without notice.
        if (!isNotBlank(page) || !isNotBlank(action)) {
            return;
        }
        sendFrogData(new BookIdFrogData(bookId, "/click", page, action));
    }

    @Deprecated
    public final void logPictureBookClick(String page, int subject, long pictureBookId, String action) {
        if (!isNotBlank(page) || !isNotBlank(action)) {
            return;
        }
        // Uses a plain FrogData and adds PictureBookID and subject as extras instead of using a
        // typed record.
        FrogData frogData = new FrogData("/click", page, action);
        frogData.extra("PictureBookID", pictureBookId);
        frogData.extra("subject", subject);
        sendFrogData(frogData);
    }

    @Deprecated
    public final void logBookIdEvent(long bookId, String page, String action) {
        if (!isNotBlank(page) || !isNotBlank(action)) {
            return;
        }
        // Builds the same record as logBookIdClick but with the "/event" type.
        sendFrogData(new BookIdFrogData(bookId, "/event", page, action));
    }

    @Deprecated
    public final void logEpisodeIdClick(int episodeId, int missionId, String page, String action) {
        if (!isNotBlank(page) || !isNotBlank(action)) {
            return;
        }
        // missionId travels in the typed EpisodeIdFrogData record alongside episodeId.
        sendFrogData(new EpisodeIdFrogData(episodeId, missionId, "/click", page, action));
    }

    @Deprecated
    public final void logEpisodeIdEvent(int episodeId, int missionId, String page, String action) {
        if (!isNotBlank(page) || !isNotBlank(action)) {
            return;
        }
        sendFrogData(new EpisodeIdFrogData(episodeId, missionId, "/event", page, action));
    }

    @Deprecated
    public final void logUrlClick(int subject, String url, String page, String action, Map map) {
        if (!isNotBlank(page) || !isNotBlank(action)) {
            return;
        }
        UrlFrogData urlFrogData = new UrlFrogData(url, "/click", page, action);
        // subject is added only when positive, so 0 or a negative value leaves it out.
        if (subject > 0) {
            urlFrogData.extra("subject", subject);
        }
        // A null map adds nothing. Otherwise every entry is added after subject, in the map's key
        // iteration order.
        if (map != null) {
            for (String key : (Set<String>) map.keySet()) {
                urlFrogData.extra(key, map.get(key));
            }
        }
        sendFrogData(urlFrogData);
    }

    @Deprecated
    public final void logMarkupSegmentEvent(int episodeId, int start, int end, long segmentId, String page, String action, String text) {
        if (!isNotBlank(page) || !isNotBlank(action)) {
            return;
        }
        sendFrogData(new MarkupSegmentFrogData(segmentId, text, episodeId, start, end, "/event", page, action));
    }

    @Deprecated
    public final void logPictureBookReport(String eventType, String page, String action, long pictureBookId, int starCount, long reportId, int reportType) {
        // This method has no isNotBlank check: the record is built and sent for any page and
        // action, with eventType supplied by the caller.
        FrogData frogData = new FrogData(eventType, page, action);
        frogData.extra("PictureBookID", pictureBookId);
        frogData.extra("ReportID", reportId);
        frogData.extra("ReportType", reportType);
        // StarCount is added only for a positive count, so 0 stars leaves the key out.
        if (starCount > 0) {
            frogData.extra("StarCount", starCount);
        }
        sendFrogData(frogData);
    }

    @Deprecated
    public final void logRecognitionFailed(int errorCode, long extraValue, String page, String extraKey, String text, String errorMessage, String requestId) {
        if (!isNotBlank(page) || !isNotBlank("recognitionFailed")) {
            return;
        }
        // The action is fixed as "recognitionFailed", so only page decides whether the event is
        // sent.
        FrogData frogData = new FrogData("/event", page, "recognitionFailed");
        // The caller picks the key under which extraValue is stored.
        frogData.extra(extraKey, extraValue);
        frogData.extra("Text", text);
        frogData.extra("ErrorCode", errorCode);
        frogData.extra("ErrorMessage", errorMessage);
        frogData.extra("RequestId", requestId);
        sendFrogData(frogData);
    }

    @Deprecated
    public final void logEventWithStatus(int status, long extraValue, String page, String action, String extraKey, String text, String requestId) {
        if (!isNotBlank(page) || !isNotBlank(action)) {
            return;
        }
        FrogData frogData = new FrogData("/event", page, action);
        frogData.extra(extraKey, extraValue);
        frogData.extra("Text", text);
        // RequestId is left out only when it is null.
        if (requestId != null) {
            frogData.extra("RequestId", requestId);
        }
        // Status is added only when status >= 0, so any negative value, such as -1, leaves it out.
        if (status >= 0) {
            frogData.extra("Status", status);
        }
        sendFrogData(frogData);
    }

    @Deprecated
    public final void logRoomIdEvent(int roomId, String page, String action) {
        if (!isNotBlank(page) || !isNotBlank(action)) {
            return;
        }
        sendFrogData(new RoomIdFrogData(roomId, "/event", page, action));
    }

    @Override
    public final void sendFrogData(FrogData frogData) {
        // Overrides the parent's sendFrogData, so any caller of that method on this instance gets
        // the prepare step before log.
        FrogLogger.prepare(frogData);
        frogData.log();
    }

    @Deprecated
    public final void logRoomInfoClick(int roomId, int episodeId, String page, int status, String action) {
        if (!isNotBlank(page) || !isNotBlank(action)) {
            return;
        }
        sendFrogData(new RoomInfoFrogData(roomId, episodeId, status, "/click", page, action));
    }

    @Deprecated
    public final void logScoredMarkupSegmentClick(String page, long segmentId, String text, int episodeId, int start, int end, int stars, double score) {
        // The action is fixed as "secondPracticeStars", so only page is really checked; stars and
        // score go into the typed record.
        if (!isNotBlank(page) || !isNotBlank("secondPracticeStars")) {
            return;
        }
        sendFrogData(new ScoredMarkupSegmentFrogData(segmentId, text, episodeId, start, end, stars, score, "/click", page, "secondPracticeStars"));
    }

    @Deprecated
    public final void logMissionShareClick(int activityId, int missionId, String page, String action) {
        if (!isNotBlank(page) || !isNotBlank(action)) {
            return;
        }
        ShareActivityFrogData shareActivityFrogData = new ShareActivityFrogData(activityId, "/click", page, action);
        // The mission id is added under the lowercase extra key "missionid", on top of the typed
        // activity record.
        shareActivityFrogData.extra("missionid", missionId);
        sendFrogData(shareActivityFrogData);
    }

    public final void startFrogEvent(FrogData frogData) {
        FrogLogger.prepare(frogData);
        frogData.startEvent();
    }
}
