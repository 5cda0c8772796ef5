package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: zquality.resource.BizQualityPreLoadRawResProvider (SelectionProvider "/bizQuality/BizQualityPreLoadRawResProvider")
 * kind 1: com.zebra.biz.account.ManageKidsNativeRouterHandler (NativeRouteHandler "manageKids")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class BizQualityPreLoadFactory implements Callable<Object> {
    public final int kind;

    public BizQualityPreLoadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return null;
    }
}

