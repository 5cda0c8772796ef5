/*
 * Handles the home-mission native routes by reading subject and phase from the route parameters
 * and logging the phase. It opens the study plan or home through the subject service only for
 * phase 1 with a logged-in user. Every other case, including a missing phase, jumps straight to
 * the first home tab with the same subject. The route is always reported as handled.
 */
package com.zebra.biz.home;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.potter.PotterService;
import com.zebra.biz.base.subject.BaseSubjectServiceApi;
import com.zebra.service.account.AccountServiceApi;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BizLogger;
import unnamed.HomeMissionLogTag;
import unnamed.HomeRoutePatterns;
import unnamed.LogManager;
import unnamed.NativeRouteHandler;
import unnamed.PotterServiceHolder;
import unnamed.RecordListenerAdapter;

@StabilityInferred(parameters=0)
public final class HomeMissionRouterHandler implements NativeRouteHandler {
    @Override
    @NotNull
    public String[] getValidNativePatterns() {
        return HomeRoutePatterns.homeMissionPatterns;
    }

    @Override
    public boolean route(@NotNull String path, @NotNull Map<String, String> map, @Nullable Object extras) {
        Intrinsics.checkNotNullParameter(path, "path");
        // The map must really be a HashMap; any other Map type makes this cast throw.
        HashMap<String, String> params = (HashMap<String, String>) map;
        // -1 is this handler's marker for a missing value, and the phase check below compares
        // against it.
        int subject = RecordListenerAdapter.parseIntOrDefault(-1, params.get("subject"));
        int phase = RecordListenerAdapter.parseIntOrDefault(-1, params.get("phase"));
        BizLogger.Tagged logger = LogManager.forTag(LogManager.INSTANCE, new HomeMissionLogTag(), null, 6);
        StringBuilder message = new StringBuilder("handledHomeMission phase ").append(phase).append("  phaseType: null");
        PotterService potterService = PotterServiceHolder.service;
        if (potterService != null) {
            potterService.getPotterStorage();
        }
        logger.info(message.toString());
        Integer phaseType;
        // A phase of -1 becomes a null phase type, which always takes the plain tab jump.
        if (phase != -1) {
            phaseType = phase;
        } else {
            if (potterService != null) {
                potterService.getPotterStorage();
            }
            phaseType = null;
        }
        boolean loggedIn = AccountServiceApi.INSTANCE.getUserLogic().isLogin();
        // Example: phase=1 and logged in calls the subject service; phase=1 when logged out, or
        // phase=2, goes to tab offset 0.
        if (phaseType == null || phaseType.intValue() != 1 || !loggedIn) {
            HomeRouteHandler.HomeTabRouter.jumpToTab(0, -1, subject, null);
        } else {
            // The lambda is the fallback passed to the service and repeats the plain jump with the
            // same subject.
            BaseSubjectServiceApi.INSTANCE.jumpStudyPlanOrHome(subject, phaseType, () -> {
                HomeRouteHandler.HomeTabRouter.jumpToTab(0, -1, subject, null);
                return kotlin.Unit.INSTANCE;
            });
        }
        // True is returned even when the jump does nothing or its tab index is rejected.
        return true;
    }
}
