package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: com.zebra.biz.home.HomeTabNativeRouterHandler (NativeRouteHandler "homeTab"), built here as HomeRouteHandler
 * kind 1: com.vallenix.android.zebraenglish.momentplay.router.ZebraMomentPlayNativeRouterHandler (NativeRouteHandler "zebraMomentPlay")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class HomeTabFactory implements Callable<Object> {
    public final int kind;

    public HomeTabFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (kind == 0) {
            return new com.zebra.biz.home.HomeRouteHandler();
        }
        return null;
    }
}

