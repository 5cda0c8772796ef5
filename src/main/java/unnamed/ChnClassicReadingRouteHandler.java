/*
 * Handles native routes for classic reading reports. It reads mission, episode and chapter numbers
 * from the route parameters and opens one of two report screens, chosen by displayType. route
 * returns true on both paths, so the route always counts as handled. The accepted patterns come
 * from ClassicReadingPatterns.PATTERNS.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.chneng.api.ChnEngServiceApi;
import com.vallenix.android.network.storage.NetworkStore;
import com.zebra.lib.log.tags.BizTag;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChnClassicReadingRouteHandler implements NativeRouteHandler {
    @Override // unnamed.NativeRouteHandler
    public final boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object extra) {
        Intrinsics.checkNotNullParameter(path, "path");
        // -1 is the default passed to parseIntOrDefault for each of the three ids and for
        // displayType.
        int missionId = RecordListenerAdapter.parseIntOrDefault(-1, parameters.get("missionId"));
        int episodeId = RecordListenerAdapter.parseIntOrDefault(-1, parameters.get("episodeId"));
        int chapterIndex = RecordListenerAdapter.parseIntOrDefault(-1, parameters.get("chapterIndex"));
        // Only displayType 46 opens the report through ReadingReportRouter on the top activity
        // with the current user id. Any other value, including the -1 default, takes the else
        // branch.
        if (RecordListenerAdapter.parseIntOrDefault(-1, parameters.get("displayType")) == 46) {
            ReadingReportRouter.openReport(ActivityManager2.getInstance().getTopActivity(), missionId, episodeId, chapterIndex, NetworkStore.getInstance().getUserId());
        } else {
            // Logs the three ids before opening the report screen, and only on this branch.
            BizLogger.forTag(BizLogger.INSTANCE, BizTag.ChnClassicReading, null, 6).info("to ClassicReadingReportActivity, missionId: " + missionId + ", episodeId: " + episodeId + ", chapterInd: " + chapterIndex);
            ChnEngServiceApi.INSTANCE.toChnClassicReadingReportActivity(AppContextHolder.getContext(), missionId, episodeId, chapterIndex, true, 3);
        }
        // Returns true whichever screen was opened.
        return true;
    }

    @Override // unnamed.NativeRouteHandler
    @NotNull
    public final String[] getValidNativePatterns() {
        return ClassicReadingPatterns.PATTERNS;
    }
}
