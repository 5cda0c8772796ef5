package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: com.zebra.service.webapp.CouponListNativeRouterHandler (NativeRouteHandler "couponList")
 * kind 1: com.zebra.biz.home.MiscNativeRouterHandler (NativeRouteHandler "misc"), built here
 * kind 2: com.zebra.service.web.OpenWebViewNativeRouterHandler (NativeRouteHandler "openWebView"), built here
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class CouponListFactory implements Callable<Object> {
    public final int kind;

    public CouponListFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (kind == 1) {
            return new com.zebra.biz.home.MiscNativeRouterHandler();
        }
        if (kind == 2) {
            return new com.zebra.service.web.OpenWebViewNativeRouterHandler();
        }
        return null;
    }
}

