/*
 * Routes native mission paths matching MissionRoutePatterns.patterns. The query parameters are
 * parsed into mission ids, a date and a subject. The home service's mission launcher then opens
 * the mission with the application context.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.potter.PotterService;
import com.zebra.biz.home.HomeServiceApi;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 处理一些任务 Dest 类型的 Handler
 */
@StabilityInferred(parameters = 0)
public final class MissionRouteHandler implements NativeRouteHandler {

    @Override
    @NotNull
    public String[] getValidNativePatterns() {
        return MissionRoutePatterns.patterns;
    }

    @Override
    public boolean route(@NotNull String path, @NotNull Map<String, String> params, @Nullable Object extraData) {
        Intrinsics.checkNotNullParameter(path, "path");
        // params must actually be a HashMap, or this cast throws ClassCastException. route returns
        // true for every path it receives.
        MissionDestHelper.handleMissionDest(path, (HashMap<String, String>) params);
        return true;
    }

    public static final class MissionDestHelper {
        /**
         * 处理展示某个任务
         */
        public static void handleMissionDest(@NotNull String path, @NotNull HashMap<String, String> params) {
            Intrinsics.checkNotNullParameter(path, "path");
            // Each value is parsed with its listed default: -1 for userMissionId, userMissionDate
            // and subject, and 0 for missionId.
            long userMissionId = RecordListenerAdapter.parseLongOrDefault(-1L, params.get("userMissionId"));
            int missionId = RecordListenerAdapter.parseIntOrDefault(0, params.get("missionId"));
            int userMissionDate = RecordListenerAdapter.parseIntOrDefault(-1, params.get("userMissionDate"));
            int subject = RecordListenerAdapter.parseIntOrDefault(-1, params.get("subject"));
            // The potter use case is fetched only when the service holder has been filled, and its
            // result is not kept.
            PotterService potterService = PotterServiceHolder.service;
            if (potterService != null) {
                potterService.getPotterTodayDataUseCase();
            }
            LogManager.withTag(LogManager.logger, new HomeNativeRouterHandler(), null, 6)
                    .log("call handleMissionDest");
            MissionLauncher missionUtils = HomeServiceApi.INSTANCE.getMissionUtils();
            Context appContext = AppContextHolder.getAppContext();
            // Throws if getAppContext returned null; the launcher is given the application
            // context, not an activity.
            Intrinsics.checkNotNullExpressionValue(appContext, "getAppContext(...)");
            MissionLauncher.Defaults.openMission(missionUtils, appContext, userMissionId, missionId, userMissionDate, subject);
        }
    }
}
