package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions {
    @Override
    @NonNull
    @CheckResult
    @Deprecated
    public final BaseRequestOptions N(@NonNull Transformation[] transformations) {
        return (AppRequestOptions) J(new MultiTransformation<>(transformations), true);
    }

    /**
     * Every cast like this one throws ClassCastException if the superclass hands back an object of
     * another class, so these overrides depend on the superclass returning this class.
     */
    @Override
    @NonNull
    @CheckResult
    public final AppRequestOptions a(@NonNull BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public final BaseRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    @CheckResult
    public final BaseRequestOptions c() {
        return (AppRequestOptions) super.c();
    }

    /**
     * Cloning goes through g_4, not super.clone, so clone and the g_4 override below return the
     * same kind of result.
     */
    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        return (AppRequestOptions) super.g_4();
    }

    @Override
    @CheckResult
    public final BaseRequestOptions d() {
        return (AppRequestOptions) super.d();
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions f() {
        return (AppRequestOptions) super.f();
    }

    @Override
    @CheckResult
    public final BaseRequestOptions g_4() {
        return (AppRequestOptions) super.g_4();
    }

    @Override
    @CheckResult
    public final BaseRequestOptions h(@NonNull Class cls) {
        return (AppRequestOptions) super.h(cls);
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions i(@NonNull DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.i(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions j() {
        throw null;
    }

    @Override
    @CheckResult
    public final BaseRequestOptions k(@NonNull DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.k(downsampleStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions l(@DrawableRes int i) {
        return (AppRequestOptions) super.l(i);
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions m(Drawable drawable) {
        return (AppRequestOptions) super.m(drawable);
    }

    @Override
    @CheckResult
    public final BaseRequestOptions n(@DrawableRes int i) {
        return (AppRequestOptions) super.n(i);
    }

    @Override
    @CheckResult
    public final BaseRequestOptions o() {
        return (AppRequestOptions) super.o();
    }

    /**
     * Unlike its neighbours, this sets the inherited flag s directly and returns this very object
     * instead of a superclass result, so the caller's own instance is changed.
     */
    @Override
    @NonNull
    public final BaseRequestOptions r() {
        this.s = true;
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions s() {
        return (AppRequestOptions) super.s();
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions t() {
        return (AppRequestOptions) super.t();
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions u() {
        return (AppRequestOptions) super.u();
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions v() {
        return (AppRequestOptions) super.v();
    }

    /**
     * Both ints are passed on unchanged, in the same order.
     */
    @Override
    @CheckResult
    public final BaseRequestOptions x(int arg0, int arg1) {
        return (AppRequestOptions) super.x(arg0, arg1);
    }

    @Override
    @CheckResult
    public final BaseRequestOptions y(@DrawableRes int i) {
        return (AppRequestOptions) super.y(i);
    }

    @Override
    @CheckResult
    public final BaseRequestOptions z(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.z(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions A(@NonNull Priority priority) {
        return (AppRequestOptions) super.A(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions E(@NonNull Option option, @NonNull Object value) {
        return (AppRequestOptions) super.E(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions F(@NonNull Key key) {
        return (AppRequestOptions) super.F(key);
    }

    @Override
    @CheckResult
    public final BaseRequestOptions G(boolean z) {
        return (AppRequestOptions) super.G(z);
    }

    @Override
    @CheckResult
    public final BaseRequestOptions H(@Nullable Resources.Theme theme) {
        return (AppRequestOptions) super.H(theme);
    }

    /**
     * A single transformation goes straight to J with true; N reaches the same call only after
     * wrapping its array.
     */
    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions I(@NonNull Transformation transformation) {
        return (AppRequestOptions) J(transformation, true);
    }

    /**
     * The array form here goes to super.M, while N wraps the array itself before calling J.
     */
    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions M(@NonNull Transformation[] transformations) {
        return (AppRequestOptions) super.M(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions O() {
        return (AppRequestOptions) super.O();
    }
}
