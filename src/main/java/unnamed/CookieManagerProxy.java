/*
 * Single shared cookie manager that forwards clear, flush, setCookie and sync to one
 * implementation, chosen at class load by a vendor check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.zebra.android.common.util.VendorUtils;

import org.jetbrains.annotations.NotNull;

public final class CookieManagerProxy implements CookieManagerApi {

    @NotNull
    public static final CookieManagerProxy INSTANCE = new CookieManagerProxy();

    @NotNull
    public static final CookieManagerApi delegate;

    static {
        CookieManagerApi cookieManager;
        // Some vendors need a dedicated cookie manager implementation
        if (VendorUtils.isCompatVendor()) {
            cookieManager = new VendorCookieManager();
        } else {
            cookieManager = new DefaultCookieManager();
        }
        delegate = cookieManager;
    }

    @Override
    public final void clear() {
        delegate.clear();
    }

    @Override
    public final void flush() {
        delegate.flush();
    }

    @Override
    public final void setCookie(@NotNull String url, @NotNull String cookieString) {
        // Only the cookie string is null-checked, and url reaches the delegate as given.
        Intrinsics.checkNotNullParameter(cookieString, "cookieString");
        delegate.setCookie(url, cookieString);
    }

    @Override
    public final void sync() {
        delegate.sync();
    }
}
