/*
 * Wraps an ARouter Postcard so callers can attach optional extras and then navigate. Each put
 * method adds its extra only when the value is non-null, so an absent value leaves the key unset
 * rather than storing null. navigate and navigateForResult both hand the wrapped postcard to the
 * shared ARouter instance with a fresh DefaultNavigationCallback. Equality and the hash code both
 * delegate to the wrapped postcard.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PostcardWrapper {
    @NotNull
    public final Postcard postcard;

    public PostcardWrapper(@NotNull Postcard postcard) {
        this.postcard = postcard;
    }

    /**
     * Passes -1 as the request code, unlike navigateForResult, which passes the caller's code, and
     * returns whatever the router's navigation call returns.
     */
    @Nullable
    public final Object navigate(@Nullable Context context) {
        DefaultNavigationCallback callback = new DefaultNavigationCallback();
        ARouter router = ARouter.getInstance();
        Postcard wrapped = this.postcard;
        router.getClass();
        return router.navigation(context, wrapped, -1, callback);
    }

    /**
     * Takes an Activity so the started page can report its result back to it under requestCode.
     */
    public final void navigateForResult(@NotNull Activity activity, int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "mContext");
        DefaultNavigationCallback callback = new DefaultNavigationCallback();
        ARouter router = ARouter.getInstance();
        Postcard wrapped = this.postcard;
        router.getClass();
        router.navigation(activity, wrapped, requestCode, callback);
    }

    @NotNull
    public final void putBoolean(@Nullable @androidx.annotation.Nullable String key, @Nullable Boolean value) {
        // The boxed parameter lets callers pass null to skip the extra; the value is unboxed only
        // after the null check.
        if (value != null) {
            this.postcard.withBoolean(key, value.booleanValue());
        }
    }

    @NotNull
    public final void putInt(@Nullable Integer value, @Nullable @androidx.annotation.Nullable String key) {
        if (value != null) {
            this.postcard.withInt(key, value.intValue());
        }
    }

    @NotNull
    public final void putLong(@Nullable Long value, @Nullable @androidx.annotation.Nullable String key) {
        if (value != null) {
            this.postcard.withLong(key, value.longValue());
        }
    }

    @NotNull
    public final void putParcelable(@Nullable @androidx.annotation.Nullable String key, @Nullable @androidx.annotation.Nullable Parcelable value) {
        if (value != null) {
            this.postcard.withParcelable(key, value);
        }
    }

    @NotNull
    public final void putString(@Nullable @androidx.annotation.Nullable String key, @Nullable @androidx.annotation.Nullable String value) {
        if (value != null) {
            this.postcard.withString(key, value);
        }
    }

    @NotNull
    public final void putStringArrayList(@Nullable @androidx.annotation.Nullable String key, @Nullable @androidx.annotation.Nullable ArrayList<String> value) {
        if (value != null) {
            this.postcard.withStringArrayList(key, value);
        }
    }

    /**
     * Two wrappers are equal when their postcards are equal, which matches hashCode below.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostcardWrapper)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postcard, ((PostcardWrapper) obj).postcard)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.postcard.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return "ZebraPostcard(postcard=" + this.postcard + ")";
    }
}
