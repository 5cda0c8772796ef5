package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for this entry; each call builds a new object.
 * com.zebra.biz.home.HomeMissionNativeRouterHandler (NativeRouteHandler "homeMission"), built here as HomeMissionRouterHandler
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class HomeMissionFactory implements Callable<Object> {
    @Override
    public final Object call() {
        return new com.zebra.biz.home.HomeMissionRouterHandler();
    }
}

