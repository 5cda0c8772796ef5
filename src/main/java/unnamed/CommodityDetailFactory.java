package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: com.zebra.service.webapp.CommodityDetailNativeRouterHandler (NativeRouteHandler "commodityDetail")
 * kind 1: com.zebra.android.user.PenClearLastUser (ClearLastUser "/Pen/IClearLastUser")
 * kind 2: com.vallenix.android.zebraenglish.momentplay.router.ZebraVideoNativeRouterHandler (NativeRouteHandler "zebraVideo")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class CommodityDetailFactory implements Callable<Object> {
    public final int kind;

    public CommodityDetailFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return null;
    }
}

