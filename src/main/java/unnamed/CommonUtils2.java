/*
 * Holds unrelated static helpers and one drag-distance converter. The helpers turn throwables into
 * three-item error lists, route record calls through ServiceRouter, read a string from the app's
 * manifest meta-data, enable or disable a component, shuffle a copy of an iterable and measure how
 * many bytes a Bundle takes in a Parcel. describeBundle builds on getParcelSize: it removes keys
 * one at a time, measuring after each removal, and then restores them. The instance method a maps
 * a raw scroll distance to a damped refresh offset.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dinuscxj.refresh.IDragDistanceConverter;
import com.zebra.android.flutter.FlutterError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public class CommonUtils2 implements IDragDistanceConverter {

    @NotNull
    public final static String[] cacheKeyNames = {"pediaSaleCoursePack", "packId", "pageKey"};

    @NotNull
    public final static String[] aiOralMissionKeys = {"aiOralMissionList"};

    public static final String[] cacheDirectories = {"/sdcard/android/data/com.vallenix.tutor/cache/",
            "/mnt/sdcard/android/data/com.vallenix.tutor/cache/", "/sdcard2/android/data/com.vallenix.tutor/cache/",
            "/mnt/sdcard2/android/data/com.vallenix.tutor/cache/", "/udisk/android/data/com.vallenix.tutor/cache/",
            "/mnt/udisk/android/data/com.vallenix.tutor/cache/"};

    /**
     * A FlutterError keeps its own code, message and details. Any other throwable becomes its
     * simple class name, its toString, and a third entry that
     * FlutterCacheChannelHandler.formatError builds from a "Cause: " prefix and a ", Stacktrace: "
     * separator.
     */
    public final static List wrapError(Throwable th) {
        if (th instanceof FlutterError) {
            return CollectionsKt.listOf(((FlutterError) th).getCode(), th.getMessage(), ((FlutterError) th).getDetails());
        }
        return CollectionsKt.listOf(th.getClass().getSimpleName(), th.toString(), FlutterCacheChannelHandler.formatError(th, new StringBuilder("Cause: "), ", Stacktrace: ", th));
    }

    public static final void recordService(String method, Map params) {
        ServiceRouter.instance.call("recordService", method, params);
    }

    /**
     * Passes an empty map, so the router always gets a non-null params map.
     */
    public static void recordServiceWithoutParams(String method) {
        recordService(method, kotlin.collections.MapsKt.emptyMap());
    }

    /**
     * Reports through DebugAssert.fail and then throws, so it never returns normally; only msg is
     * null-checked.
     */
    public static final void failWithTag(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        DebugAssert.fail();
        throw null;
    }

    @Nullable
    public static final String getMetaDataString(@NotNull Context context, @NotNull String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        if (applicationInfo != null) {
            BaseBundle metaData = applicationInfo.metaData;
            if (metaData != null) {
                return metaData.getString(key);
            }
        }
        return null;
    }

    @NotNull
    public final static Object getValue(@NotNull ValueProvider provider, @NotNull zd4 property) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(property, "p");
        return provider.invoke();
    }

    /**
     * Same ending as failWithTag: it never returns normally.
     */
    public static final void failWithMessage(@NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        DebugAssert.fail();
        throw null;
    }

    public static final void failWithLabel(@NotNull String label, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        DebugAssert.fail();
        throw null;
    }

    @NotNull
    public static List singletonListOf(Object obj) {
        List singletonList = Collections.singletonList(obj);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(...)");
        return singletonList;
    }

    /**
     * The component name pairs this app's own package with cls, so only components in this package
     * are addressed.
     */
    public static final void setComponentEnabled(@NotNull Context context, @NotNull Class cls, boolean enabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        // 1 = COMPONENT_ENABLED_STATE_ENABLED, 2 = COMPONENT_ENABLED_STATE_DISABLED, flag 1 = DONT_KILL_APP
        context.getApplicationContext().getPackageManager()
                .setComponentEnabledSetting(new ComponentName(context.getPackageName(), cls.getName()), enabled ? 1 : 2, 1);
    }

    @NotNull
    public static List shuffled(@NotNull Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        List list = kotlin.collections.CollectionsKt.toMutableList(iterable);
        Collections.shuffle(list);
        return list;
    }

    /**
     * The parcel is recycled in finally, so it is returned to the pool even if writeBundle throws.
     */
    public final static int getParcelSize(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Parcel obtain = Parcel.obtain();
        Intrinsics.checkNotNullExpressionValue(obtain, "Parcel.obtain()");
        try {
            obtain.writeBundle(bundle);
            return obtain.dataSize();
        } finally {
            obtain.recycle();
        }
    }

    /** Measures the parcel size each key contributes to the bundle. */
    @NotNull
    public final static BundleDescribe describeBundle(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        ArrayList<BundleDescribe> arrayList = new ArrayList<>(bundle.size());
        // A copy keeps every mapping, so keys can be removed from the original while looping over
        // the copy's key set, and put back later even if measuring throws.
        Bundle bundle2 = new Bundle(bundle);
        try {
            // Each key's share is the drop in size when it is removed, measured against the size
            // after the previous removal: sizes 120, then 80 after removing a, then 64 after
            // removing b, give a=40 and b=16.
            int size = getParcelSize(bundle);
            for (String str : bundle2.keySet()) {
                bundle.remove(str);
                int sizeAfter = getParcelSize(bundle);
                Intrinsics.checkNotNullExpressionValue(str, "key");
                arrayList.add(new BundleDescribe(str, size - sizeAfter, EmptyList.INSTANCE));
                size = sizeAfter;
            }
        } finally {
            // putAll restores every removed key, so the caller's bundle holds the same mappings
            // again afterwards.
            bundle.putAll(bundle2);
        }
        // The outer entry is named after the bundle's identity hash and carries the total size
        // with the per-key entries as children.
        return new BundleDescribe("Bundle" + System.identityHashCode(bundle), getParcelSize(bundle), arrayList);
    }

    @Override
    public float a(float scrollDistance, float refreshDistance) {
        float min = Math.min(1.0f, Math.abs(scrollDistance / refreshDistance));
        double tension = Math.max(0.0f, Math.min(Math.abs(scrollDistance) - refreshDistance, refreshDistance * 2.0f) / refreshDistance) / 4.0f;
        return (int) (refreshDistance * min + (float) (tension - Math.pow(tension, 2.0d)) * 2.0f * refreshDistance * 2.0f);
    }
}
