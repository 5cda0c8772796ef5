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
    public static volatile FrogEventLogger instance;

    public HashSet pendingEvents;

    public FrogEventLogger() {
        super(0);
    }

    /**
     * Double-checked locking. It relies on instance being volatile, so no thread sees a half-built
     * logger.
     */
    public static FrogEventLogger getInstance() {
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
    public final void logBadMarkupSegment(int i, int i2, int i3, long j, String str, String str2, String str3) {
        // The second check is on a constant, so only str can vary here.
        if (!isNotBlank(str) || !isNotBlank("showBold")) {
            return;
        }
        sendFrogData(new BadMarkupSegmemtFrogData(j, str2, i, str3, i2, i3, "/click", str, "showBold"));
    }

    @Deprecated
    public final void logBookIdClick(long i, String str, String str2) {
        if (!isNotBlank(str) || !isNotBlank(str2)) {
            return;
        }
        sendFrogData(new BookIdFrogData(i, "/click", str, str2));
    }

    @Deprecated
    public final void logPictureBookClick(String str, int i, long j, String str2) {
        if (!isNotBlank(str) || !isNotBlank(str2)) {
            return;
        }
        FrogData frogData = new FrogData("/click", str, str2);
        frogData.extra("PictureBookID", j);
        frogData.extra("subject", i);
        sendFrogData(frogData);
    }

    @Deprecated
    public final void logBookIdEvent(long i, String str, String str2) {
        if (!isNotBlank(str) || !isNotBlank(str2)) {
            return;
        }
        sendFrogData(new BookIdFrogData(i, "/event", str, str2));
    }

    @Deprecated
    public final void logEpisodeIdClick(int i, int i2, String str, String str2) {
        if (!isNotBlank(str) || !isNotBlank(str2)) {
            return;
        }
        sendFrogData(new EpisodeIdFrogData(i, i2, "/click", str, str2));
    }

    @Deprecated
    public final void logEpisodeIdEvent(int i, int i2, String str, String str2) {
        if (!isNotBlank(str) || !isNotBlank(str2)) {
            return;
        }
        sendFrogData(new EpisodeIdFrogData(i, i2, "/event", str, str2));
    }

    @Deprecated
    public final void logUrlClick(int i, String str, String str2, String str3, Map map) {
        if (!isNotBlank(str2) || !isNotBlank(str3)) {
            return;
        }
        UrlFrogData urlFrogData = new UrlFrogData(str, "/click", str2, str3);
        // Subject is attached only when positive, so 0 or a negative value means no subject.
        if (i > 0) {
            urlFrogData.extra("subject", i);
        }
        // A null map adds no extras; otherwise every entry is added as an extra.
        if (map != null) {
            for (String str4 : (Set<String>) map.keySet()) {
                urlFrogData.extra(str4, map.get(str4));
            }
        }
        sendFrogData(urlFrogData);
    }

    @Deprecated
    public final void logMarkupSegmentEvent(int i, int i2, int i3, long j, String str, String str2, String str3) {
        if (!isNotBlank(str) || !isNotBlank(str2)) {
            return;
        }
        sendFrogData(new MarkupSegmentFrogData(j, str3, i, i2, i3, "/event", str, str2));
    }

    /**
     * Unlike the other methods, nothing is checked before logging here.
     */
    @Deprecated
    public final void logPictureBookReport(String str, String str2, String str3, long j, int i, long j2, int i2) {
        FrogData frogData = new FrogData(str, str2, str3);
        frogData.extra("PictureBookID", j);
        frogData.extra("ReportID", j2);
        frogData.extra("ReportType", i2);
        // StarCount is left out when zero or negative.
        if (i > 0) {
            frogData.extra("StarCount", i);
        }
        sendFrogData(frogData);
    }

    @Deprecated
    public final void logRecognitionFailed(int i, long j, String str, String str2, String str3, String str4, String str5) {
        if (!isNotBlank(str) || !isNotBlank("recognitionFailed")) {
            return;
        }
        FrogData frogData = new FrogData("/event", str, "recognitionFailed");
        // str2 is the key under which j is stored.
        frogData.extra(str2, j);
        frogData.extra("Text", str3);
        frogData.extra("ErrorCode", i);
        frogData.extra("ErrorMessage", str4);
        frogData.extra("RequestId", str5);
        sendFrogData(frogData);
    }

    @Deprecated
    public final void logEventWithStatus(int i, long j, String str, String str2, String str3, String str4, String str5) {
        if (!isNotBlank(str) || !isNotBlank(str2)) {
            return;
        }
        FrogData frogData = new FrogData("/event", str, str2);
        frogData.extra(str3, j);
        frogData.extra("Text", str4);
        // RequestId is added only when non-null.
        if (str5 != null) {
            frogData.extra("RequestId", str5);
        }
        // Status is added only when i >= 0, so any negative value, such as -1, leaves it out.
        if (i >= 0) {
            frogData.extra("Status", i);
        }
        sendFrogData(frogData);
    }

    @Deprecated
    public final void logRoomIdEvent(int i, String str, String str2) {
        if (!isNotBlank(str) || !isNotBlank(str2)) {
            return;
        }
        sendFrogData(new RoomIdFrogData(i, "/event", str, str2));
    }

    @Override
    public final void sendFrogData(FrogData frogData) {
        FrogLogger.prepare(frogData);
        frogData.log();
    }

    @Deprecated
    public final void logRoomInfoClick(int i, int i2, String str, int i3, String str2) {
        if (!isNotBlank(str) || !isNotBlank(str2)) {
            return;
        }
        sendFrogData(new RoomInfoFrogData(i, i2, i3, "/click", str, str2));
    }

    @Deprecated
    public final void logScoredMarkupSegmentClick(String str, long j, String str2, int i, int i2, int i3, int i4, double d) {
        if (!isNotBlank(str) || !isNotBlank("secondPracticeStars")) {
            return;
        }
        sendFrogData(new ScoredMarkupSegmentFrogData(j, str2, i, i2, i3, i4, d, "/click", str, "secondPracticeStars"));
    }

    @Deprecated
    public final void logMissionShareClick(int i, int i2, String str, String str2) {
        if (!isNotBlank(str) || !isNotBlank(str2)) {
            return;
        }
        ShareActivityFrogData shareActivityFrogData = new ShareActivityFrogData(i, "/click", str, str2);
        shareActivityFrogData.extra("missionid", i2);
        sendFrogData(shareActivityFrogData);
    }

    /**
     * Same preparation as sendFrogData, but it calls startEvent instead of log.
     */
    public final void startFrogEvent(FrogData frogData) {
        FrogLogger.prepare(frogData);
        frogData.startEvent();
    }
}
