package com.vallenix.zebra.live.conan.sale.router;

import java.util.concurrent.Callable;

/**
 * The creator the route compiler makes for {@code LiveCommerceNativeRouterHandler} (ServiceRegistry key "liveCommerce"): each call
 * builds a new handler. That handler is not in this program, so this gives null and ServiceRegistry
 * builds the class its entry names, which fails until the handler comes in.
 */
public final class LiveCommerceNativeRouterHandler_Creator implements Callable<Object> {
    @Override
    public final Object call() {
        return null;
    }
}
