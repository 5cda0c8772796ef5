/*
 * Logs the first WorkManager job tagged ZbPreDownloadWorker, putting its id, state name and tags
 * in one info line. If the lookup fails, it logs the exception as an error instead.
 */
package unnamed;

import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;

import org.jetbrains.annotations.Nullable;

public final class PreDownloadWorkerLogger {
    @Nullable
    public static PeriodicWorkRequest preDownloadRequest;
    public static boolean isLogged;

    public static void logWorkerState(WorkManager workManager) {
        Future<List<WorkInfo>> workInfos = workManager.getWorkInfosByTag("ZbPreDownloadWorker");
        try {
            // get blocks the calling thread until WorkManager answers; an interruption or a failed
            // query lands in the catch.
            List<WorkInfo> list = workInfos.get();
            // Only the first match is logged; an empty or null list makes every field print null.
            WorkInfo info = list != null ? kotlin.collections.CollectionsKt.getOrNull(list, 0) : null;
            AppLogger.LogChannel logger = AppLogger.channel;
            logger.tag("ZbPreDownloadWorker");
            // The $ is literal output text, giving lines such as "workManager id: $<uuid>;
            // state:RUNNING; tags:[...]".
            StringBuilder builder = new StringBuilder("workManager id: $").append(info != null ? info.getId() : null)
                    .append("; state:");
            String stateName = null;
            if (info != null) {
                WorkInfo.State state = info.getState();
                if (state != null) {
                    stateName = state.name();
                }
            }
            Set<String> tags = info != null ? info.getTags() : null;
            logger.info(builder.append(stateName).append("; tags:").append(tags).toString());
        } catch (Exception exc) {
            AppLogger.LogChannel logger = AppLogger.channel;
            logger.tag("ZbPreDownloadWorker");
            logger.error(exc, "workManager state");
        }
    }
}
