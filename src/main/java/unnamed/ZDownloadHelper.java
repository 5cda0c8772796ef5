/*
 * Multipurpose helper whose int type selects the behaviour of b. It logs to the ZDownload tag at
 * each level, ignores permission results and cancellation, and parses scaled values from JSON. It
 * also offers static helpers to start an activity with typed extras, check the product id, and
 * build single-element or shuffled lists. Two shared instances use types 3 and 5.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.yuantiku.android.common.json.IJsonable;
import com.zebra.android.common.util.AppContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ZDownloadHelper implements DownloadLogger, PermissionResultListener, e86 {
    /**
     * Type 3 instance: b returns a single parsed number multiplied by the scale.
     */
    public static final ZDownloadHelper SCALED_FLOAT_PARSER = new ZDownloadHelper(3);
    @NotNull
    public static final String[] PROPERTY_NAMES = {"miniProgram", "name", "path", "type"};
    /**
     * Type 5 instance: like any type other than 3, b delegates to wb4.b with the scale.
     */
    public static final ZDownloadHelper SCALED_VALUE_PARSER = new ZDownloadHelper(5);
    /**
     * Chooses the branch in b: 3 scales a single number, and every other value delegates.
     */
    public final int type;

    /**
     * Builds an explicit Intent for clazz, copies each Pair as an extra, then starts the activity;
     * any failure, including an unsupported value, is rethrown as the original throwable.
     */
    public static final void startActivityWithExtras(@NotNull Context context, @NotNull Class clazz, @NotNull Pair... args) {
        try {
            Intrinsics.checkNotNullParameter(context, "<this>");
            Intrinsics.checkNotNullParameter(args, "args");
            Intent intent = new Intent(context, clazz);
            for (Pair pair : args) {
                // The first component must be a String key; any other key type fails the cast.
                String str = (String) pair.component1();
                Object value = pair.component2();
                // A null value is skipped, so its key is absent from the intent.
                if (value == null) {
                    // null values add no extra
                } else if (value instanceof Boolean) {
                    intent.putExtra(str, ((Boolean) value).booleanValue());
                } else if (value instanceof Byte) {
                    intent.putExtra(str, ((Number) value).byteValue());
                } else if (value instanceof Character) {
                    intent.putExtra(str, ((Character) value).charValue());
                } else if (value instanceof Short) {
                    intent.putExtra(str, ((Number) value).shortValue());
                } else if (value instanceof Integer) {
                    intent.putExtra(str, ((Number) value).intValue());
                } else if (value instanceof Long) {
                    intent.putExtra(str, ((Number) value).longValue());
                } else if (value instanceof Float) {
                    intent.putExtra(str, ((Number) value).floatValue());
                } else if (value instanceof Double) {
                    intent.putExtra(str, ((Number) value).doubleValue());
                } else if (value instanceof String) {
                    // String is tested before CharSequence, so plain strings use the String
                    // overload and read back as strings.
                    intent.putExtra(str, (String) value);
                } else if (value instanceof CharSequence) {
                    intent.putExtra(str, (CharSequence) value);
                } else if (value instanceof Parcelable) {
                    intent.putExtra(str, (Parcelable) value);
                } else if (value instanceof boolean[]) {
                    intent.putExtra(str, (boolean[]) value);
                } else if (value instanceof byte[]) {
                    intent.putExtra(str, (byte[]) value);
                } else if (value instanceof char[]) {
                    intent.putExtra(str, (char[]) value);
                } else if (value instanceof double[]) {
                    intent.putExtra(str, (double[]) value);
                } else if (value instanceof float[]) {
                    intent.putExtra(str, (float[]) value);
                } else if (value instanceof int[]) {
                    intent.putExtra(str, (int[]) value);
                } else if (value instanceof long[]) {
                    intent.putExtra(str, (long[]) value);
                } else if (value instanceof short[]) {
                    intent.putExtra(str, (short[]) value);
                } else if (value instanceof Bundle) {
                    intent.putExtra(str, (Bundle) value);
                } else {
                    // Anything else must be IJsonable and is stored as the JSON string from
                    // writeJson; any other type throws an error that names its class.
                    if (!(value instanceof IJsonable)) {
                        throw new Exception("Unsupported bundle component (" + value.getClass() + ")");
                    }
                    intent.putExtra(str, ((IJsonable) value).writeJson());
                }
            }
            // Reached only after every pair has been copied, so one bad value means no activity is
            // started.
            context.startActivity(intent);
        } catch (Throwable thrown) {
            // sneakyThrow throws the original throwable itself; its return type only lets this
            // line be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    public ZDownloadHelper(int number) {
        this.type = number;
    }

    /**
     * True only when the configured product id equals 5000026.
     */
    public static final boolean isTargetProduct() {
        int pid = AppContext.getInstance().appConfig.getProductId();
        return pid == 5000026;
    }

    @NotNull
    public static List listOfSingle(Object element) {
        List list = Collections.singletonList(element);
        return list;
    }

    @NotNull
    public static List shuffled(@NotNull Iterable iterable) {
        List list = CollectionsKt.toMutableList(iterable);
        Collections.shuffle(list);
        return list;
    }

    @Override
    public void v(@Nullable String str, @Nullable Throwable th) {
        Log.v("ZDownload", str, th);
    }

    @Override
    public Object b(JsonReader jsonReader, float f) throws IOException {
        // Type 3 multiplies one number from wb4.d by f, so 2.5 with f 4 gives 10.0; other types
        // pass f to wb4.b.
        switch (type) {
            case 3:
                return wb4.d(jsonReader) * f;
            default:
                return wb4.b(jsonReader, f);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void d(@Nullable String str, @Nullable Throwable th) {
        Log.d("ZDownload", str, th);
    }

    @Override
    public void e(@Nullable String str, @Nullable Throwable th) {
        Log.e("ZDownload", str, th);
    }

    @Override
    public void i(@Nullable String str, @Nullable Throwable th) {
        Log.i("ZDownload", str, th);
    }

    @Override
    public void onPermissionsResult(@NotNull ArrayList arrayList, @NotNull ArrayList arrayList2) {
        Intrinsics.checkNotNullParameter(arrayList, "deniedPermissions");
        Intrinsics.checkNotNullParameter(arrayList2, "grantedPermissions");
    }

    @Override
    public void w(@Nullable String str, @Nullable Throwable th) {
        Log.w("ZDownload", str, th);
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged
        // whatever its type.
        throw (T) thrown;
    }
}
