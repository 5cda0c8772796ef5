/*
 * Implements the web app's host interface by forwarding requests to app-wide services: login and
 * profile, config switches, payment and image helpers, performance tracking, the coin animation,
 * projection and the launcher. It has no fields of its own. Most methods reach INSTANCE
 * singletons, EventBus, SlsClog or PotterServiceHolder at call time, so their results follow
 * whatever those services hold at that moment. Only createWebAppApi and createProjectionHandler
 * build new objects directly.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.ytkresourcecache.FileCacheStorage;
import com.vallenix.android.zebraenglish.account.data.Profile;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.potter.PotterService;
import com.vallenix.android.zebraenglish.potter.api.ILauncherService;
import com.vallenix.android.zebraenglish.webapp.WebAppApi;
import com.vallenix.android.zebraenglish.webapp.WebAppPerformanceMonitorKt;
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment;
import com.vallenix.android.zebraenglish.webapp.projection.MirrorProjectionHandler;
import com.vallenix.android.zebramath.api.MathServiceApi;
import com.zebra.android.common.base.BaseFragment;
import com.zebra.biz.base.subject.BaseSubjectServiceApi;
import com.zebra.biz.home.HomeAutoServiceApi;
import com.zebra.service.account.AccountServiceApi;
import com.zebra.service.config.ConfigServiceApi;
import com.zebra.service.web.WebServiceApi;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebAppServiceImpl implements WebAppServiceHost {

    @Override
    public boolean isLoggedIn() {
        // Read fresh on each call, so the answer follows login changes with no caching here.
        return AccountServiceApi.INSTANCE.getUserLogic().isLogin();
    }

    @Override
    public void addRemarkPoint(long points) {
        HomeAutoServiceApi.INSTANCE.getRemarkAddPointHelperExt().addPoint(points);
        // The event is posted only after addPoint returns; if addPoint throws, no event is sent.
        EventBus.getDefault().post(new RemarkPointAddedEvent(points));
    }

    @Override
    public boolean isJsBridgeLogEnabled() {
        // Defaults to false, so JS bridge logging stays off unless the switch turns it on.
        return ConfigServiceApi.INSTANCE.getSwitchManager().getBoolean("and.webapp.jsbridge.log.enabled", false);
    }

    @Override
    @NotNull
    public PayTMHelper createFragmentPayTMHelper(@NotNull BaseFragment baseFragment) {
        Intrinsics.checkNotNullParameter(baseFragment, "fragment");
        return WebServiceApi.INSTANCE.createFragmentPayTMHelper(baseFragment);
    }

    @Override
    @NotNull
    public WebViewImageActionHelper createFragmentWebViewImageActionHelper(@NotNull BaseFragment baseFragment) {
        Intrinsics.checkNotNullParameter(baseFragment, "fragment");
        return WebServiceApi.INSTANCE.createFragmentWebViewImageActionHelper(baseFragment);
    }

    @Override
    public void setProfile(@Nullable Profile profile) {
        // The profile is read back after the update instead of using the argument, so the log
        // shows whatever the user logic holds afterwards. A missing profile or a missing user id
        // logs "0"; user id 123 logs "123".
        AccountServiceApi.INSTANCE.getUserLogic().updateProfile(profile);
        Lazy<SlsClog> instanceLazy = SlsClog.INSTANCE_LAZY;
        Profile currentProfile = AccountServiceApi.INSTANCE.getUserLogic().getProfile();
        Number userId = currentProfile == null ? null : currentProfile.getUserId();
        if (userId == null) {
            userId = 0;
        }
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>("profileUserId", String.valueOf(userId.intValue()));
        pairArr[1] = new Pair<>("from", "WebAppFragmentAbility.setProfile");
        SlsClog.Companion.log("/traceProfileUserId/setProfile", pairArr);
    }

    @Override
    public long getJsTimeout() {
        // getInt is given 10000 ahead of the key, and its int result widens to this method's long
        // return.
        return ConfigServiceApi.INSTANCE.getSwitchManager().getInt(10000, "android.appconfig.webapp.jsTimeout");
    }

    @Override
    public void reportPerformance(@NotNull String path, @NotNull String sessionId, @Nullable String label, @NotNull Pair<String, ?>... args) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(args, "args");
        // Arrays.copyOf gives the tracker its own array of the same pairs, so the caller's varargs
        // array cannot be changed through it.
        WebAppPerformanceMonitorKt.trackEvent(path, sessionId, label, Arrays.copyOf(args, args.length));
    }

    @Override
    @NotNull
    public WebAppApi createWebAppApi(@NotNull WebAppContext webAppContext) {
        return new WebAppApi(webAppContext);
    }

    @Override
    @NotNull
    public FileCacheStorage getMathResourceCacheStorage() {
        return BaseSubjectServiceApi.INSTANCE.getMathResourceCacheStorage();
    }

    @Override
    public void reportTimedPerformance(@NotNull String path, long durationMs, @NotNull String sessionId, @Nullable String label, @NotNull Pair<String, ?>... pairs) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        // Unlike reportPerformance, pairs is not null-checked, so a null array throws
        // NullPointerException at pairs.length.
        WebAppPerformanceMonitorKt.trackTimedEvent(path, durationMs, sessionId, label, Arrays.copyOf(pairs, pairs.length));
    }

    @Override
    public void playCoinAnimation(@NotNull Fragment fragment, int addCount, int totalCount, @NotNull Function0<Unit> onEnd) {
        Intrinsics.checkNotNullParameter(onEnd, "onEnd");
        MathServiceApi mathServiceApi = MathServiceApi.INSTANCE;
        // Only onEnd is null-checked. A null fragment throws NullPointerException here, and a
        // fragment not attached to a FragmentManager makes getParentFragmentManager throw
        // IllegalStateException.
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
        mathServiceApi.playAddCoinAnimation(addCount, totalCount, parentFragmentManager, onEnd);
    }

    @Override
    @NotNull
    public MirrorProjectionHandler createProjectionHandler(@NotNull WebAppFragment webAppFragment, @Nullable FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(webAppFragment, "fragment");
        // Builds a new handler on each call; frameLayout may be null and is passed through as it
        // is.
        return new MirrorProjectionHandler(webAppFragment, frameLayout);
    }

    @Override
    public int getJsLogLength() {
        // Given 256 ahead of the key, in the same argument order as the timeout lookup.
        return ConfigServiceApi.INSTANCE.getSwitchManager().getInt(256, "and.webapp.jsbridge.log.length");
    }

    @Override
    public void runWhenLauncherConnected(@NotNull Function1<? super ILauncherService, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // If no service is held, block is neither run nor queued, and the caller gets no sign that
        // it was skipped.
        PotterService potterService = PotterServiceHolder.service;
        if (potterService != null) {
            potterService.runWhenLauncherConnected(block);
        }
    }

    @Override
    public void setFreeLessonTipsShown(final int value) {
        WebServiceApi.INSTANCE.setFreeLessonTipsShown(value);
    }
}
