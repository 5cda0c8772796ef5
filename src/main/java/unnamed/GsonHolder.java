/*
 * Provides one shared Gson with default GsonBuilder settings through the static GSON field,
 * created once when the class is initialised. Gson instances are thread-safe, so every caller can
 * use the same object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.jetbrains.annotations.NotNull;

public final class GsonHolder {
    @NotNull
    public static final Gson GSON;
    @NotNull
    public static final GsonHolder INSTANCE = new GsonHolder();

    static {
        Intrinsics.checkNotNullExpressionValue(new GsonBuilder().create(), "DESERIALIZER_BUILDER.create()");
        Gson gsonCreate = new GsonBuilder().create();
        Intrinsics.checkNotNullExpressionValue(gsonCreate, "SERIALIZER_BUILDER.create()");
        GSON = gsonCreate;
    }
}
