/*
 * Gathers static helpers used around logging and navigation, and implements WebAppCallback for a
 * web container. buildLogHeader turns device and user fields into key-value protobuf entries and
 * then into serialized header bytes. exceptionDetails and stackTraceToString turn throwables into
 * text. identityCheckPairs builds key-value pairs for an identity-check event. The three callback
 * methods hand their work to the activity router, the config switch manager and the web service.
 * None of the methods share mutable state; pediaRoutes is the only static field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.SystemClock;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;

import com.example.biz_speaking_plugin.FlutterError;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.google.protobuf.AbstractMessageLite;
import com.yuanfudao.android.common.log.model.DataType;
import com.yuanfudao.android.common.log.proto.CommonLogProto$Header;
import com.yuanfudao.android.common.log.proto.CommonLogProto$KeyValue;
import com.yuanfudao.android.common.log.utils.LogSerializer;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.biz.home.identity.HomeIdentityCheckErrorReason;
import com.zebra.biz.home.identity.HomeIdentityCheckLoginUserType;
import com.zebra.biz.home.identity.HomeIdentityCheckStatus;
import com.zebra.service.config.ConfigServiceApi;
import com.zebra.service.web.WebServiceApi;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zyfd.bean.YfdTvCoverLiveState;

@StabilityInferred(parameters = 0)
public final class AppLogUtils implements WebAppCallback {

    /**
     * Holds exactly one route name, "pediaZebraHome", set once in the static initializer below.
     */
    @NotNull
    public static final String[] pediaRoutes;

    static {
        String[] pediaRoutes2 = new String[1];
        pediaRoutes2[0] = "pediaZebraHome";
        pediaRoutes = pediaRoutes2;
    }

    /**
     * Builds one key-value entry per header field and wraps the entries in a Header message, which
     * is serialized as DataType.HEADER. The eight fixed fields go in first, then the extras.
     * userId and hostProductId pass through String.valueOf, so they never fail. The other fields
     * must be non-null, or the null check in the loop throws.
     */
    public static final byte[] buildLogHeader(LogHeaderInfo logHeaderInfo) {
        Pair[] pairs = new Pair[8];
        String value = String.valueOf(logHeaderInfo.userId);
        pairs[0] = new Pair<>("userId", value);
        String value2 = logHeaderInfo.yfdU;
        pairs[1] = new Pair<>("YFD_U", value2);
        String valueOf = String.valueOf(logHeaderInfo.hostProductId);
        pairs[2] = new Pair<>("hostProductId", valueOf);
        String osVersion = logHeaderInfo.osVersion;
        pairs[3] = new Pair<>("osVersion", osVersion);
        String hostAppVersion = logHeaderInfo.hostAppVersion;
        pairs[4] = new Pair<>("hostAppVersion", hostAppVersion);
        String model = logHeaderInfo.model;
        pairs[5] = new Pair<>("model", model);
        String value3 = logHeaderInfo.manufacturer;
        pairs[6] = new Pair<>("manufacturer", value3);
        String appHubBuildId = logHeaderInfo.appHubBuildId;
        pairs[7] = new Pair<>("appHubBuildId", appHubBuildId);
        LinkedHashMap map = kotlin.collections.f.n(pairs);
        Map<String, String> extras = logHeaderInfo.extras;
        // putAll overwrites the value of any fixed key that also appears in extras. For example,
        // extras {"model"="X"} replaces the device model value with "X" and adds no second "model"
        // entry.
        map.putAll(extras);

        CommonLogProto$Header.Builder headerBuilder = CommonLogProto$Header.newBuilder();

        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {

            String key = (String) entry.getKey();
            String entryValue = (String) entry.getValue();

            CommonLogProto$KeyValue.Builder keyValueBuilder = CommonLogProto$KeyValue.newBuilder();

            // Calling getClass() on a null key or value throws NullPointerException before the
            // builder is touched. This is how a null header field or extra value fails.
            keyValueBuilder.getClass();
            key.getClass();
            // Each bitField0 bit records that a field was set: 1 for key and 2 for value.
            // isInitialized below depends on these bits.
            keyValueBuilder.bitField0 |= 1;
            keyValueBuilder.key = key;

            entryValue.getClass();
            keyValueBuilder.bitField0 |= 2;
            keyValueBuilder.value = entryValue;

            // buildPartial skips validation, so the explicit isInitialized check turns an
            // incomplete entry into an UninitializedMessageException.
            CommonLogProto$KeyValue build = keyValueBuilder.buildPartial();
            if (!build.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(build);
            }

            arrayList.add(build);
        }
        // Bit 1 of the header builder marks keyValues as a private mutable copy. The copy is made
        // once, before the first write, so addAll never appends to the list the builder started
        // with.
        if ((headerBuilder.bitField0 & 1) != 1) {
            headerBuilder.keyValues = new ArrayList(headerBuilder.keyValues);
            headerBuilder.bitField0 |= 1;
        }
        AbstractMessageLite.Builder.addAll(arrayList, headerBuilder.keyValues);

        CommonLogProto$Header commonLogProto$Header = headerBuilder.buildPartial();
        if (!commonLogProto$Header.isInitialized()) {
            throw AbstractMessageLite.Builder.newUninitializedMessageException(commonLogProto$Header);
        }

        // Returns the serialized bytes of the finished header, tagged as header data for
        // LogSerializer.
        return LogSerializer.serialize(commonLogProto$Header, DataType.HEADER);
    }

    /**
     * Always returns a three-element list. For a FlutterError it holds the code, the message and
     * the details. For any other throwable it holds the simple class name, toString(), and text
     * that FormatUtil builds from a "Cause: " prefix and a ", Stacktrace: " separator.
     */
    public static final List exceptionDetails(Throwable th) {
        Throwable error = th;
        if (error instanceof FlutterError) {
            return CollectionsKt.listOf(new Object[]{((FlutterError) error).getCode(), error.getMessage(), ((FlutterError) error).getDetails()});
        }
        return CollectionsKt.listOf(new String[]{error.getClass().getSimpleName(), error.toString(), FormatUtil.formatError(error, new StringBuilder("Cause: "), ", Stacktrace: ", th)});
    }

    /**
     * Compares by reference, so a distinct throwable that is equal but not the same object is
     * still added as suppressed. Passing the same object does nothing.
     */
    public static void addSuppressedIfDifferent(@NotNull Throwable th, @NotNull Throwable exception) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (th != exception) {
            ThrowableSuppressor.INSTANCE.addSuppressed(th, exception);
        }
    }


    /**
     * True only for LIVE_END_NO_REPLAY and LIVE_END_REPLAY_READY. Every other state counts as not
     * ended.
     */
    public static final boolean isLiveEnded(@NotNull YfdTvCoverLiveState yfdTvCoverLiveState) {
        Intrinsics.checkNotNullParameter(yfdTvCoverLiveState, "<this>");
        if (yfdTvCoverLiveState != YfdTvCoverLiveState.LIVE_END_NO_REPLAY) {
            if (yfdTvCoverLiveState != YfdTvCoverLiveState.LIVE_END_REPLAY_READY) {
                return false;
            }
        }
        return true;
    }

    @NotNull
    public static String stackTraceToString(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        th.printStackTrace(printWriter);
        printWriter.flush();
        String string = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Fills the practice route request with mode, episode, index and start_time, then navigates
     * last. Any parameter added after navigate would not reach the page. ytkActivity may be null.
     */
    public static final void openPracticePage(@Nullable YtkActivity ytkActivity, int mode, int episodeId, int index, long startTime) {
        RouteRequest request = Router.build("/chneng/PracticeActivity2");
        PlayerEventHelpers.logTwoEvents(0, request, "mode", mode, "mission_id");
        PlayerEventHelpers.logTwoEvents(episodeId, request, "episode_id", index, "index");
        request.putLong(startTime, "start_time");
        request.navigate(ytkActivity);
    }


    @Override
    public boolean openRoute(@Nullable String url) {
        Map<String, Object> defaultParams = RouteDefaults.defaultParams;
        return ZebraActivityRouter.INSTANCE.open(url, RouteDefaults.defaultOptions);
    }

    @Override
    public boolean useEmptyVideoPoster() {
        return ConfigServiceApi.INSTANCE.getSwitchManager().isEnabled("android.webapp.useEmptyVideoPoster", true);
    }

    @Override
    @NotNull
    public WebViewImageChooser createFragmentWebViewImageChooser(@NotNull Fragment fragment,
                                                                 boolean enabled) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return WebServiceApi.INSTANCE.createFragmentWebViewImageChooser(fragment, enabled);
    }

    /**
     * startTime must come from SystemClock.elapsedRealtime, because the duration is the current
     * elapsedRealtime minus it. The result always holds five pairs, and a sixth, error_reason,
     * only for FAILED or TIMEOUT.
     */
    public static Pair[] identityCheckPairs(long startTime, HomeIdentityCheckLoginUserType loginUserType, IdentityCheckResult identityCheckResult) {

        long elapsedRealtime = SystemClock.elapsedRealtime();
        Intrinsics.checkNotNullParameter(loginUserType, "loginUserType");
        Intrinsics.checkNotNullParameter(identityCheckResult, "result");
        Pair pair = new Pair<>("identity_check_duration", g77.g(elapsedRealtime - startTime, 0L));
        Pair pair2 = new Pair<>("login_user_type", loginUserType.getValue());
        HomeIdentityCheckStatus homeIdentityCheckStatus = identityCheckResult.status;
        Integer num = identityCheckResult.matchedGroupId;
        // matched_group_id is the group number only when the status is MATCHED and the id is
        // non-null (MATCHED with 7 gives "7"). NOT_MATCHED gives "0". Every other status,
        // including MATCHED with a null id, gives "unknown".
        String matchedGroupId = homeIdentityCheckStatus != HomeIdentityCheckStatus.MATCHED || num == null ? homeIdentityCheckStatus != HomeIdentityCheckStatus.NOT_MATCHED ? "unknown" : "0" : num.toString();

        Pair[] pairs = new Pair[5];
        pairs[0] = pair;
        pairs[1] = pair2;
        pairs[2] = new Pair<>("matched_group_id", matchedGroupId);
        String value = homeIdentityCheckStatus.getValue();
        pairs[3] = new Pair<>("identity_check_result", value);
        String value2 = identityCheckResult.fallbackType.getValue();
        pairs[4] = new Pair<>("fallback_type", value2);
        Collection pairList = CollectionsKt.arrayListOf(pairs);

        if (homeIdentityCheckStatus == HomeIdentityCheckStatus.FAILED || homeIdentityCheckStatus == HomeIdentityCheckStatus.TIMEOUT) {

            HomeIdentityCheckErrorReason homeIdentityCheckErrorReason = identityCheckResult.errorReason;
            // A missing reason, or a reason whose value is null, is logged as the UNKNOWN reason's
            // value, so the error_reason pair is never dropped.
            if (homeIdentityCheckErrorReason == null || (value = homeIdentityCheckErrorReason.getValue()) == null) {
                value = HomeIdentityCheckErrorReason.UNKNOWN.getValue();
            }
            pairList.add(new Pair("error_reason", value));
        }
        return (Pair[]) pairList.toArray(new Pair[0]);
    }

}
