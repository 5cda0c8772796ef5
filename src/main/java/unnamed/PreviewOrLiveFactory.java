package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: zcc.router.server.remark.MyRemarkNativeRouterHandler (NativeRouteHandler "myRemark")
 * kind 1: zcc.router.server.PreviewOrLiveNativeRouterHandler (NativeRouteHandler "toPreviewOrLive")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class PreviewOrLiveFactory implements Callable<Object> {
    public final int kind;

    public PreviewOrLiveFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return null;
    }
}

