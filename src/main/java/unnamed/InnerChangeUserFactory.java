package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: com.zebra.service.customer.service.CustomerServiceNativeRouterHandler (NativeRouteHandler "customerService"), built here
 * kind 1: com.zebra.biz.account.InnerChangeUserNativeRouterHandler (NativeRouteHandler "innerChangeUser")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class InnerChangeUserFactory implements Callable<Object> {
    public final int kind;

    public InnerChangeUserFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (kind == 0) {
            return new com.zebra.service.customer.service.CustomerServiceNativeRouterHandler();
        }
        return null;
    }
}

