/*
 * Routes home-page links. It parses a tab index, subject, keyfrom and an encoded nextUrl from the
 * route parameters, and logs a push-entry event when the extras say the open came from a push. It
 * then hands off to HomeTabRouter.jumpToTab, which is shared with the mission handler. jumpToTab
 * treats the index as an offset from the LESSON tab and checks it against the range up to MISC. It
 * launches home either on the curry tab enum or on the regular tab enum, where the regular tab
 * passes through the current user's identity policy. The result of jumpToTab is the route's
 * result.
 */
package com.zebra.biz.home;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.activity.portal.HomePageCurryTab;
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab;
import com.vallenix.android.zebraenglish.frog.FrogUtils;
import com.yuantiku.android.common.frog.data.FrogData;
import com.zebra.android.common.util.DisplayUtils;
import com.zebra.biz.home.identity.HomeIdentityCache;
import com.zebra.service.account.AccountServiceApi;

import java.util.HashMap;
import java.util.Map;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.enums.EnumEntries;

import unnamed.HomeRouter;
import unnamed.HomeRoutePatterns;
import unnamed.LogManager;
import unnamed.NativeRouteHandler;
import unnamed.RecordListenerAdapter;
import unnamed.Singleton2;

@StabilityInferred(parameters=0)
public final class HomeRouteHandler implements NativeRouteHandler {
    @Override
    @NotNull
    public String[] getValidNativePatterns() {
        return HomeRoutePatterns.patterns;
    }

    @Override
    public boolean route(@NotNull String path, @NotNull Map<String, String> map, @Nullable Object extras) {
        Intrinsics.checkNotNullParameter(path, "path");
        HashMap<String, String> params = (HashMap<String, String>) map;
        int index = RecordListenerAdapter.parseIntOrDefault(-1, params.get("index"));
        // nextUrl stays encoded until it is passed to jumpToTab, where it is URL-decoded.
        String nextUrl = map.get("nextUrl");
        int subject = RecordListenerAdapter.parseIntOrDefault(-1, params.get("subject"));
        int keyFrom = RecordListenerAdapter.parseIntOrDefault(-1, params.get("keyfrom"));
        Map<?, ?> extraMap;
        // Extras that are not a Map, including null, skip the push logging.
        if (extras instanceof Map) {
            extraMap = (Map<?, ?>) extras;
        } else {
            extraMap = null;
        }
        // Only the exact value "PUSH" under OPEN_FROM counts; a missing key compares unequal.
        if (extraMap == null ? false : Intrinsics.areEqual(extraMap.get("OPEN_FROM"), "PUSH")) {
            FrogData data = new FrogData("/event/ZebraEngHome/pushEnter");
            data.extra("index", index);
            FrogUtils.log(data);
        }
        return HomeTabRouter.jumpToTab(index, keyFrom, subject, RecordListenerAdapter.urlDecode(nextUrl));
    }

    public static final class HomeTabRouter {
        public static boolean jumpToTab(int index, int keyFrom, int subject, @Nullable String nextUrl) {
            // The display setting decides which tab enum gives meaning to the index.
            boolean curryTabs = DisplayUtils.useCurryTabs();
            LogManager.Companion logManager = LogManager.INSTANCE;
            if (curryTabs) {
                if (index >= 0) {
                    int miscOrdinal = HomePageCurryTab.MISC.ordinal();
                    HomePageCurryTab lesson = HomePageCurryTab.LESSON;
                    // The valid offsets are 0 through MISC.ordinal minus LESSON.ordinal. For
                    // example, with LESSON at 1 and MISC at 4, offsets 0 to 3 launch ordinals 1 to
                    // 4.
                    if (index <= miscOrdinal - lesson.ordinal()) {
                        // When the singleton flag is enabled, nothing is launched, yet the call
                        // still reports success.
                        if (!Singleton2.getInstance().enabled) {
                            HomeRouter.launchHome(lesson.ordinal() + index, nextUrl, keyFrom, subject);
                        }
                        return true;
                    }
                }
                // A missing index (-1) or an offset past MISC ends here and returns false.
                LogManager.forTag(logManager, new HomeRouterTag(), null, 6).error("HomePageCurryTab index is not valid: " + index);
                return false;
            }
            if (index >= 0) {
                int miscOrdinal = HomePageTab.MISC.ordinal();
                HomePageTab lesson = HomePageTab.LESSON;
                if (index <= miscOrdinal - lesson.ordinal()) {
                    if (!Singleton2.getInstance().enabled) {
                        // The requested tab goes through the current user's policy, and the
                        // launched ordinal is the resolved tab's ordinal, which can differ from
                        // the one asked for.
                        HomeRouter.launchHome(
                                HomeIdentityCache.getPolicy(AccountServiceApi.INSTANCE.getUserLogic().getUserId())
                                        .resolveTab(HomePageTabs.tabs.get(lesson.ordinal() + index)).ordinal(), nextUrl, keyFrom, subject);
                    }
                    return true;
                }
            }
            LogManager.forTag(logManager, new HomeRouterTag(), null, 6).error("HomePageTab index is not valid: " + index);
            return false;
        }

        public static final class HomePageTabs {
            /**
             * Entries are in declaration order, so get(ordinal) returns the tab with that ordinal.
             */
            public static final EnumEntries<HomePageTab> tabs = EnumEntriesKt.enumEntries(HomePageTab.values());
        }
    }
}
