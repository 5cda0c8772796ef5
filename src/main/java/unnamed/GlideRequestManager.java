/*
 * RequestManager subclass whose builder-returning methods hand back GlideRequest instances. as
 * creates a GlideRequest directly from the superclass fields a and b, and asDrawable goes through
 * as. The remaining overrides call the superclass method and cast its result to GlideRequest.
 * Options given to y are converted to GlideOptions first when they are not already, and x applies
 * options while holding this object's lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public final class GlideRequestManager extends RequestManager {

    public GlideRequestManager(com.bumptech.glide.Glide glide, EntryChangeListener lifecycle,
                        ManagerFactory treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder as(@NonNull Class resourceClass) {
        // Each call builds a new builder, with this manager and the requested resource class
        // passed to it.
        return new GlideRequest<>(a, this, resourceClass, b);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder j() {
        // Casts the superclass result. If that result is not a GlideRequest, the cast throws
        // ClassCastException here, and the same holds for every load override and for l and o.
        return (GlideRequest) super.j();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder asDrawable() {
        // Routes through the overridden as, so the builder comes from the GlideRequest constructor
        // rather than from the superclass.
        return (GlideRequest) as(Drawable.class);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder l() {
        return (GlideRequest) super.l();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder o() {
        return (GlideRequest) super.o();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable Bitmap bitmap) {
        return (GlideRequest) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable File file) {
        return (GlideRequest) super.load(file);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        return (GlideRequest) super.load(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable Object model) {
        return (GlideRequest) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable String string) {
        return (GlideRequest) super.load(string);
    }

    @NonNull
    @Override
    public RequestManager x(@NonNull RequestOptions requestOptions) {
        // Locks on this, so calls from several threads apply their options one at a time; returns
        // this for chaining.
        synchronized (this) {
            super.x(requestOptions);
        }
        return this;
    }

    @Override
    public void y(@NonNull RequestOptions toAdd) {
        // A value that is already a GlideOptions goes straight to the superclass; any other
        // RequestOptions is first passed to a on a new GlideOptions.
        if (toAdd instanceof GlideOptions) {
            super.y(toAdd);
        } else {
            super.y(new GlideOptions().a(toAdd));
        }
    }
}
