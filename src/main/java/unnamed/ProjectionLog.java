/*
 * Reports screen-projection events to SlsClog, each as an event name plus an array of key/value
 * pairs. Every log method gets its shared pairs from buildProjectionParams and puts event-specific
 * pairs such as duration or errorMsg in front. Static flags with start timestamps pair events up:
 * a search start is closed by a search success or failure, projecting is only ever cleared here by
 * success or error, and a mode-1 success opens a playing span that logProjectionPlayingEnd closes.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 投屏日志上报
 */
public final class ProjectionLog {
    /**
     * True while a projection attempt is open; success and error clear it and measure duration
     * from projectionStartTime.
     */
    public static boolean projecting = false;
    public static long projectionStartTime = 0;
    /**
     * Set by logSearchDeviceStart and cleared by the first search result, so a second result
     * without a new start logs nothing.
     */
    public static boolean searchingDevice = false;
    public static long searchStartTime = 0;
    /**
     * Set by a mode-1 projection success; logProjectionPlayingEnd clears it and reports time
     * elapsed since playingStartTime.
     */
    public static boolean playing = false;
    public static long playingStartTime = 0;

    /**
     * With no info the result is only projectionMode. Otherwise it is missionid, subject,
     * chapterType, projectionMode and IpAddress, then one pair per extras entry in map iteration
     * order. A null or empty extras map leaves just those five fixed pairs.
     */
    public static Pair[] buildProjectionParams(int mode, @Nullable ProjectionInfo projectionInfo) {
        if (projectionInfo == null) {
            return new Pair[]{new Pair("projectionMode", Integer.valueOf(mode))};
        }
        // Extra entries become pairs; a failure while reading them counts as no extras.
        List extraPairs;
        try {
            Map map = projectionInfo.extras;
            ArrayList arrayList = null;
            if (map != null) {
                ArrayList entryPairs = new ArrayList(map.size());
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    entryPairs.add(new Pair(entry.getKey(), entry.getValue()));
                }
                arrayList = entryPairs;
            }
            extraPairs = arrayList;
        } catch (Throwable th) {
            extraPairs = null;
        }
        Integer chapterType = projectionInfo.chapterType;
        Integer subject = projectionInfo.subject;
        Integer missionId = projectionInfo.missionId;
        // Without extras the five pairs come straight from an array literal, skipping the PairList
        // build.
        if (extraPairs == null) {
            return new Pair[]{new Pair("missionid", missionId), new Pair("subject", subject), new Pair("chapterType", chapterType), new Pair("projectionMode", Integer.valueOf(mode)), new Pair("IpAddress", IpAddressProvider.getIpAddress())};
        }
        PairList pairList = new PairList(6);
        pairList.add(new Pair("missionid", missionId));
        pairList.add(new Pair("subject", subject));
        // The Integer returned here is what gets logged as projectionMode.
        Integer boxedMode = PairAdder2.addPair("chapterType", chapterType, pairList, mode);
        pairList.add(new Pair("projectionMode", boxedMode));
        PairAdder.addPair("IpAddress", IpAddressProvider.getIpAddress(), pairList);
        // Extras go after the fixed keys, so an extras key that matches a fixed key adds a second
        // pair instead of replacing the first.
        pairList.addAll(((Collection) extraPairs).toArray(new Pair[0]));
        return (Pair[]) ((ArrayList) pairList.list).toArray(new Pair[0]);
    }

    public static void logChooseTvDevice(int mode, @Nullable ProjectionInfo projectionInfo, @Nullable String deviceName) {
        PairList pairList = new PairList(2);
        pairList.add(new Pair("deviceName", deviceName));
        // deviceName comes first, ahead of the shared parameters.
        pairList.addAll(ProjectionLog.buildProjectionParams(mode, projectionInfo));
        SlsClog.Companion.log("Zebra/Projection/ChooseTvDevice", (Pair[]) ((ArrayList) pairList.list).toArray(new Pair[0]));
    }

    public static void logEndProjection(int mode, @Nullable ProjectionInfo projectionInfo) {
        Pair[] paramsList = ProjectionLog.buildProjectionParams(mode, projectionInfo);
        // The log call receives a copy of the built array.
        SlsClog.Companion.log("Zebra/Projection/EndProjection", Arrays.copyOf(paramsList, paramsList.length));
    }

    public static void logProjectionBtnClick(int mode, @Nullable ProjectionInfo projectionInfo) {
        Pair[] paramsList = ProjectionLog.buildProjectionParams(mode, projectionInfo);
        SlsClog.Companion.log("Zebra/Projection/ProjectionBtnClick", Arrays.copyOf(paramsList, paramsList.length));
    }

    public static void logProjectionError(int mode, @Nullable ProjectionInfo info, @Nullable String errorMessage) {
        PairList pairList = new PairList(2);
        pairList.add(new Pair("errorMsg", errorMessage));
        pairList.addAll(ProjectionLog.buildProjectionParams(mode, info));
        SlsClog.Companion.log("Zebra/Projection/ProjectionError", (Pair[]) ((ArrayList) pairList.list).toArray(new Pair[0]));
        // The error event is always logged, but ProjectionFailed with a duration is logged only
        // while a projection is open. Clearing projecting stops a later success from reporting the
        // same attempt again.
        if (!projecting) {
            return;
        }
        projecting = false;
        // Example: a projection opened at 10000 ms that fails at 13500 ms reports a duration of
        // 3500.
        long duration = System.currentTimeMillis() - projectionStartTime;
        PairList pairList2 = new PairList(2);
        pairList2.add(new Pair("duration", Long.valueOf(duration)));
        pairList2.addAll(ProjectionLog.buildProjectionParams(mode, info));
        SlsClog.Companion.log("Zebra/Projection/ProjectionFailed", (Pair[]) ((ArrayList) pairList2.list).toArray(new Pair[0]));
    }

    public static void logProjectionPanelShow(int mode, @Nullable ProjectionInfo projectionInfo) {
        Pair[] paramsList = buildProjectionParams(mode, projectionInfo);
        SlsClog.Companion.log("Zebra/Projection/ProjectionPanelShow", Arrays.copyOf(paramsList, paramsList.length));
    }

    public static void logProjectionPlayingEnd(@Nullable ProjectionInfo info, @NotNull String endState) {
        // Logs nothing unless a mode-1 success opened the span. The shared parameters are built
        // with mode 1 to match how playing was started.
        if (!playing) {
            return;
        }
        playing = false;
        long duration = System.currentTimeMillis() - playingStartTime;
        PairList pairList = new PairList(3);
        pairList.add(new Pair("duration", Long.valueOf(duration)));
        pairList.add(new Pair("endState", endState));
        pairList.addAll(ProjectionLog.buildProjectionParams(1, info));
        SlsClog.Companion.log("Zebra/Projection/ProjectionPlayingEnd", (Pair[]) ((ArrayList) pairList.list).toArray(new Pair[0]));
    }

    public static void logProjectionSuccess(int mode, @Nullable ProjectionInfo projectionInfo) {
        if (!projecting) {
            return;
        }
        // Clearing the flag before logging means a repeated success or a later error for the same
        // attempt logs no second duration.
        projecting = false;
        long duration = System.currentTimeMillis() - projectionStartTime;
        PairList pairList = new PairList(2);
        pairList.add(new Pair("duration", Long.valueOf(duration)));
        pairList.addAll(buildProjectionParams(mode, projectionInfo));
        SlsClog.Companion.log("Zebra/Projection/ProjectionSuccess", (Pair[]) ((ArrayList) pairList.list).toArray(new Pair[0]));
        // Only mode 1 starts the playing timer that logProjectionPlayingEnd later reads.
        if (mode == 1) {
            playing = true;
            playingStartTime = System.currentTimeMillis();
        }
    }

    public static void logSearchDeviceFailed(int mode, @Nullable ProjectionInfo projectionInfo) {
        // Reports only while a search is open, then closes it, the same way as the success path
        // below.
        if (!searchingDevice) {
            return;
        }
        searchingDevice = false;
        long duration = System.currentTimeMillis() - searchStartTime;
        PairList pairList = new PairList(2);
        pairList.add(new Pair("duration", Long.valueOf(duration)));
        pairList.addAll(buildProjectionParams(mode, projectionInfo));
        SlsClog.Companion.log("Zebra/Projection/SearchDeviceFailed", (Pair[]) ((ArrayList) pairList.list).toArray(new Pair[0]));
    }

    public static void logSearchDeviceStart(int mode, @Nullable ProjectionInfo projectionInfo) {
        // A repeated start resets searchStartTime, so the reported duration always runs from the
        // latest start.
        searchingDevice = true;
        searchStartTime = System.currentTimeMillis();
        Pair[] paramsList = buildProjectionParams(mode, projectionInfo);
        SlsClog.Companion.log("Zebra/Projection/SearchDeviceStart", Arrays.copyOf(paramsList, paramsList.length));
    }

    public static void logSearchDeviceSuccess(int mode, @Nullable ProjectionInfo projectionInfo) {
        if (!searchingDevice) {
            return;
        }
        searchingDevice = false;
        long duration = System.currentTimeMillis() - searchStartTime;
        PairList pairList = new PairList(2);
        pairList.add(new Pair("duration", Long.valueOf(duration)));
        pairList.addAll(buildProjectionParams(mode, projectionInfo));
        SlsClog.Companion.log("Zebra/Projection/SearchDeviceSuccess", (Pair[]) ((ArrayList) pairList.list).toArray(new Pair[0]));
    }
}
