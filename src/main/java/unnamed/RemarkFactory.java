package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for this entry; each call builds a new object.
 * zcc.router.server.remark.RemarkNativeRouterHandler (NativeRouteHandler "remark"), built here as
 * ShowRemarkRouteHandler, the handler of the "remark" and "showRemark" keys.
 */
public final class RemarkFactory implements Callable<Object> {
    @Override
    public final Object call() {
        return new ShowRemarkRouteHandler();
    }
}

