package com.vallenix.zebra.live.conan.sale.intro.replay;

import java.util.concurrent.Callable;

/**
 * The creator the route compiler makes for {@code ProductIntroReplayPageNativeRouterHandler} (ServiceRegistry key "productIntroReplayPage"): each call
 * builds a new handler. That handler is not in this program, so this gives null and ServiceRegistry
 * builds the class its entry names, which fails until the handler comes in.
 */
public final class ProductIntroReplayPageNativeRouterHandler_Creator implements Callable<Object> {
    @Override
    public final Object call() {
        return null;
    }
}
