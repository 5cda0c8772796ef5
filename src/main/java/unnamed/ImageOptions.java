/*
 * Holds an immutable set of image-loading options built on Coil and OkHttp types, and gives them
 * value equality. The constructor stores each argument in a public final field. equals compares
 * every field and hashCode mixes every field, so instances built from the same settings compare
 * equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;

import coil.request.CachePolicy;
import coil.size.Scale;

import okhttp3.Headers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageOptions {
    @NotNull
    public final Context context;
    @NotNull
    public final Bitmap.Config config;
    @Nullable
    public final ColorSpace colorSpace;
    @NotNull
    public final coil.size.c size;
    @NotNull
    public final Scale scale;
    public final boolean allowInexactSize;

    @NotNull
    public final Headers headers;
    @NotNull
    public final RequestTags tags;
    @NotNull
    public final coil.request.b parameters;
    @NotNull
    public final CachePolicy memoryCachePolicy;
    @NotNull
    public final CachePolicy diskCachePolicy;
    @NotNull
    public final CachePolicy networkCachePolicy;
    public final boolean allowRgb565;
    public final boolean premultipliedAlpha;
    @Nullable
    public final String diskCacheKey;

    /**
     * Parameters arrive in a different order than the fields are declared: the three flags and
     * diskCacheKey come before headers. Callers must follow this order, not the field order.
     */
    public ImageOptions(@NotNull Context context, @NotNull Bitmap.Config config, @Nullable ColorSpace colorSpace,
            @NotNull coil.size.c size, @NotNull Scale scale, boolean allowInexactSize,
            boolean allowRgb565, boolean premultipliedAlpha, @Nullable String diskCacheKey,
            @NotNull Headers headers, @NotNull RequestTags tags, @NotNull coil.request.b parameters,
            @NotNull CachePolicy memoryCachePolicy, @NotNull CachePolicy diskCachePolicy,
            @NotNull CachePolicy networkCachePolicy) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.size = size;
        this.scale = scale;
        this.allowInexactSize = allowInexactSize;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
        this.diskCacheKey = diskCacheKey;
        this.headers = headers;
        this.tags = tags;
        this.parameters = parameters;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }

    /**
     * Checks for the same reference first, then for the type, which also rejects null. After that
     * every field must match, with enums compared by identity and objects through Kotlin's
     * null-safe areEqual.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageOptions)) {
            return false;
        }
        ImageOptions other = (ImageOptions) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.context, other.context) &&
               this.config == other.config &&
               (Build.VERSION.SDK_INT < 26 || kotlin.jvm.internal.Intrinsics.areEqual(this.colorSpace, other.colorSpace)) &&
               kotlin.jvm.internal.Intrinsics.areEqual(this.size, other.size) &&
               this.scale == other.scale &&
               this.allowInexactSize == other.allowInexactSize &&
               this.allowRgb565 == other.allowRgb565 &&
               this.premultipliedAlpha == other.premultipliedAlpha &&
               kotlin.jvm.internal.Intrinsics.areEqual(this.diskCacheKey, other.diskCacheKey) &&
               kotlin.jvm.internal.Intrinsics.areEqual(this.headers, other.headers) &&
               kotlin.jvm.internal.Intrinsics.areEqual(this.tags, other.tags) &&
               kotlin.jvm.internal.Intrinsics.areEqual(this.parameters, other.parameters) &&
               this.memoryCachePolicy == other.memoryCachePolicy &&
               this.diskCachePolicy == other.diskCachePolicy &&
               this.networkCachePolicy == other.networkCachePolicy;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold in the same field order as equals; a null colorSpace
        // or diskCacheKey adds 0.
        int result = this.context.hashCode();
        result = 31 * result + this.config.hashCode();
        result = 31 * result + (this.colorSpace == null ? 0 : this.colorSpace.hashCode());
        result = 31 * result + this.size.hashCode();
        result = 31 * result + this.scale.hashCode();
        // The three boolean flags are folded in through nested LogMessageBuilder.addHash calls,
        // each given the running value and the multiplier 31.
        result = LogMessageBuilder.addHash(LogMessageBuilder.addHash(LogMessageBuilder.addHash(31 * result, 31,
                this.allowInexactSize), 31, this.allowRgb565), 31, this.premultipliedAlpha);
        result = result + (this.diskCacheKey == null ? 0 : this.diskCacheKey.hashCode());
        result = 31 * result + this.headers.hashCode();
        // tags and parameters are hashed through one field of each (values for tags, a for
        // parameters) rather than the objects themselves, while equals compares the objects.
        result = 31 * result + this.tags.values.hashCode();
        result = 31 * result + this.parameters.a.hashCode();
        result = 31 * result + this.memoryCachePolicy.hashCode();
        result = 31 * result + this.diskCachePolicy.hashCode();
        return 31 * result + this.networkCachePolicy.hashCode();
    }
}
