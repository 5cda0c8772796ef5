package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: com.zebra.android.ai.oral.router.AiOralLiveNativeRouterHandler (NativeRouteHandler "aiOralLive")
 * kind 1: com.zebra.service.webapp.CommodityListNativeRouterHandler (NativeRouteHandler "commodityList")
 * kind 2: com.zebra.biz.tvclass.NewLivecastNativeRouterHandler (NativeRouteHandler "newLivecast")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class CommodityListFactory implements Callable<Object> {
    public final int kind;

    public CommodityListFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return null;
    }
}

