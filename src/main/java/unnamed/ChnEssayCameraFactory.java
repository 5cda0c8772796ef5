package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: zchnchapter.router.server.ChnEssayCameraNativeRouterHandler (NativeRouteHandler "chineseEssayCamera")
 * kind 1: com.vallenix.android.zebraenglish.moment.ZebraMomentRecordNativeRouterHandler (NativeRouteHandler "zebraMomentRecord")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class ChnEssayCameraFactory implements Callable<Object> {
    public final int kind;

    public ChnEssayCameraFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return null;
    }
}

