/*
 * Singleton that acts as ARouter's logger and also supplies user profile API calls, plus static
 * helpers for routing, fragments and exceptions. Logging is gated by two static flags that showLog
 * and showStackTrace set; when enabled, each log call appends a bracketed caller description built
 * from the current stack and writes through android.util.Log with "ARouter::" as the fallback tag.
 * The profile methods build ApiCall or Flow objects through AccountConfigManager, and
 * buildGetUserProfileCall uses ProfileFlags.requesting to keep a second request from starting
 * while the flag is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.ILogger;
import com.vallenix.android.network.data.ApiCall;
import com.vallenix.android.zebraenglish.account.data.Profile;
import com.zebra.android.service.account.AccountConfigManager;

import java.io.File;
import java.util.Arrays;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.anko.ContextUtilsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RouterLogger implements ProfileCallProvider, ILogger, LogSink, ProfileUpdater {

    /**
     * Read by every logging method; false at start, so nothing is logged until showLog(true) is
     * called.
     */
    public static boolean logEnabled = false;

    /**
     * When false, formatStackElement emits only "[ ] " with no thread or frame details.
     */
    public static boolean stackTraceEnabled = false;

    @NotNull
    public static final RouterLogger INSTANCE = new RouterLogger();

    @NotNull
    public static final String[] preloadKeys = {"zebraSaleReadingPenList"};

    public static final int countParameters(@NotNull kotlin.reflect.jvm.internal.calls.a caller) {
        Intrinsics.checkNotNullParameter(caller, "<this>");
        return caller.a().size();
    }

    /**
     * Example: with stackTraceEnabled on, thread 1 named main in Foo.bar at Foo.java:12 gives
     * "[ThreadId=1 & ThreadName=main & FileName=Foo.java & ClassName=Foo & MethodName=bar &
     * LineNumber=12 ] "; thread values come from the current thread, not from the element.
     */
    public static final String formatStackElement(StackTraceElement stackTraceElement) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        if (stackTraceEnabled) {
            String name = Thread.currentThread().getName();
            String fileName = stackTraceElement.getFileName();
            String className = stackTraceElement.getClassName();
            String methodName = stackTraceElement.getMethodName();
            long id = Thread.currentThread().getId();
            int lineNumber = stackTraceElement.getLineNumber();
            sb.append("ThreadId=" + id);

            sb.append(" & ThreadName=");
            sb.append(name);
            sb.append(" & FileName=");
            sb.append(fileName);
            sb.append(" & ClassName=");
            sb.append(className);
            sb.append(" & MethodName=");
            sb.append(methodName);
            sb.append(" & LineNumber=");
            sb.append(lineNumber);
        }
        sb.append(" ] ");
        return sb.toString();
    }

    public static final boolean isFragmentInactive(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // A fragment counts as inactive while it is being removed, once it is detached, or
        // whenever it has no view, such as before onCreateView or after onDestroyView.
        return fragment.isRemoving() || fragment.isDetached() || fragment.getView() == null;
    }

    /**
     * Walks the exception's class and each superclass, so subclasses of the named exception also
     * match; comparing canonical names needs no reference to that class at compile time.
     */
    public static final boolean isProcessCanceled(@NotNull Throwable th) {
        String canonicalName;
        Class<?> type = th.getClass();
        do {
            canonicalName = type.getCanonicalName();
            if (Intrinsics.areEqual(canonicalName, "com.intellij.openapi.progress.ProcessCanceledException")) {
                return true;
            } else {
                type = type.getSuperclass();
            }
        } while (type != null);
        return false;
    }

    /**
     * Puts the type under extra_reading_pen_type and navigates from the given context, which may
     * be null.
     */
    public static final void openReadingPenPrompt(@Nullable Context context, @Nullable Integer num) {
        RouteBuilder cm = RouterBuilder.create("/readingPen/ReadingPenPromptActivity");
        cm.withInt(num, "extra_reading_pen_type");
        cm.navigate(context);
    }

    // Each set bit of i replaces the matching parameter with its default value.
    public static void openVideoMomentOrList$default(Context context, String str, Integer num, Long l, Integer num2, Long l2, String str2, Integer num3, Integer num4, Boolean bool, boolean z, boolean z2, Boolean bool2, int i) {
        // Example: i = 3 sets bits 1 and 2, so context becomes AppContext.get() and str becomes
        // "", while every other argument is used as passed. Bit 4 has no default here, so num
        // always comes from the caller and must be non-null for the intValue call below.
        Context context2 = (i & 1) != 0 ? AppContext.get() : context;
        String str3 = (i & 2) != 0 ? "" : str;
        Long l3 = (i & 8) != 0 ? Long.valueOf(0L) : l;
        Integer num6 = (i & 16) != 0 ? Integer.valueOf(0) : num2;
        Long l4 = (i & 32) != 0 ? Long.valueOf(0L) : l2;
        String str4 = (i & 64) != 0 ? "" : str2;
        Integer num7 = (i & 128) != 0 ? Integer.valueOf(0) : num3;
        // frogSource defaults to -1, while the other numeric defaults are 0.
        Integer num8 = (i & 256) != 0 ? Integer.valueOf(-1) : num4;
        Boolean bool3 = (i & 512) != 0 ? Boolean.FALSE : bool;
        boolean z3 = (i & 1024) != 0 ? false : z;
        boolean z4 = (i & 2048) != 0 ? false : z2;
        Boolean bool4 = (i & 4096) != 0 ? Boolean.FALSE : bool2;
        // listType 6 opens the moment home screen; any other value opens the video list screen.
        RouteBuilder cm = RouterBuilder.create(num.intValue() == 6 ? "/videoplay/VideoMomentHomeActivity" : "/videoplay/ZebraVideoListActivity");
        cm.withLong(l3, "currentMomentId");
        cm.withString("excludeVideoIds", str4);
        cm.withInt(num7, "excludeCount");
        cm.withInt(num8, "frogSource");
        cm.withInt(num, "listType");
        cm.withLong(l4, "sourceId");
        cm.withString("key", str3);
        cm.withInt(num6, "start");
        cm.withBoolean("isSupportRefresh", bool3);
        cm.withBoolean("dismissWebapp", z3);
        cm.withBoolean("needAutoShowShare", z4);
        cm.withBoolean("isShowGuide", bool4);
        cm.navigate(context2);
    }

    @NotNull
    public static final void setFragmentArguments(@NotNull Fragment fragment, @NotNull Pair<String, Object>... pairArr) {
        // The varargs array is copied before bundleOf turns the pairs into the fragment's argument
        // Bundle.
        fragment.setArguments(ContextUtilsKt.bundleOf((Pair<String, Object>[]) Arrays.copyOf(pairArr, pairArr.length)));
    }

    @Override
    public void setTag(String str) {

    }

    @Override
    public void buildGetUserProfileCall() {
        // The flag is set before the request is queued, so repeated calls do nothing while it
        // stays true, and a logged-out user never triggers a request.
        if (!ProfileFlags.requesting && UserSession.getCurrentUser().isLogin()) {
            ProfileFlags.requesting = true;
            ProfileFlags.getLogger().info("buildGetUserProfileCall, name: %s", UserSession.getCurrentUser().getName());
            new ApiCall(AccountConfigManager.getInstance().getProfileApi().getUserProfile()).enqueue(null, new ProfileCallback());
        }
    }

    @Override
    public void clearTempProfile() {
        // Only the "temp.profile" entry is removed from the profile store.
        ProfileStoreUtils.remove(ProfileTables.store, "temp.profile");
    }

    @Override
    public void clear() {

    }

    @Override
    public void onEvent(LogEvent logEvent, LogCallback logCallback) {

    }

    @Override
    public void debug(String str, String str2) {
        if (logEnabled) {
            // Frame 3 of the current stack is reported, so wrapping these calls in another helper
            // method would shift which frame appears.
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
            StringBuilder newBuilder = LogBuilders.newBuilder(str2);
            newBuilder.append(formatStackElement(stackTraceElement));
            // An empty or null tag falls back to "ARouter::", the same value getDefaultTag
            // returns.
            Log.d(TextUtils.isEmpty(str) ? "ARouter::" : str, newBuilder.toString());
        }
    }

    @Override
    @NotNull
    public ApiCall getUserProfileCall() {
        // Unlike buildGetUserProfileCall, this checks neither login nor ProfileFlags.requesting;
        // it only builds the call.
        return new ApiCall(AccountConfigManager.getInstance().getProfileApi().getUserProfile());
    }

    @Override
    public void error(String str, String str2) {
        if (logEnabled) {
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
            StringBuilder newBuilder = LogBuilders.newBuilder(str2);
            newBuilder.append(formatStackElement(stackTraceElement));
            Log.e(TextUtils.isEmpty(str) ? "ARouter::" : str, newBuilder.toString());
        }
    }

    @Override
    @NotNull
    public ApiCall createProfileCall(int i) {
        return ProfileCallFactory.create(i, true);
    }

    @Override
    public File getLogFile(LogEvent logEvent) {
        return null;
    }

    @Override
    public String getDefaultTag() {
        return "ARouter::";
    }

    @Override
    public void info(String str, String str2) {
        if (logEnabled) {
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
            StringBuilder newBuilder = LogBuilders.newBuilder(str2);
            newBuilder.append(formatStackElement(stackTraceElement));
            Log.i(TextUtils.isEmpty(str) ? "ARouter::" : str, newBuilder.toString());
        }
    }

    @Override
    public boolean isMonitorMode() {
        return false;
    }

    @Override
    public void monitor(String str) {

    }

    @Override
    public void showLog(boolean z) {
        // The flags are static, so the change applies to every later call.
        logEnabled = z;
    }

    @Override
    public void showStackTrace(boolean z) {
        stackTraceEnabled = z;
    }

    @Override
    public void warning(String str, String str2) {
        if (logEnabled) {
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
            StringBuilder newBuilder = LogBuilders.newBuilder(str2);
            newBuilder.append(formatStackElement(stackTraceElement));
            Log.w(TextUtils.isEmpty(str) ? "ARouter::" : str, newBuilder.toString());
        }
    }

    @Override
    @NotNull
    public Flow putProfile(@NotNull Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        // The builder's profile is updated before the put call is created, whatever becomes of the
        // returned Flow.
        AccountConfigManager.getInstance().getProfileApiBuilder().updateProfile(profile);
        return AccountConfigManager.getInstance().getProfileApi().putUserProfile2(profile, false);
    }

    @Override
    public void error(String str, String str2, Throwable th) {
        if (logEnabled) {
            // This overload passes the throwable to Log.e and adds no caller frame text, unlike
            // the other logging methods.
            Log.e(TextUtils.isEmpty(str) ? "ARouter::" : str, str2, th);
        }
    }
}
