package com.vallenix.android.flutter;

import java.util.concurrent.Callable;

/**
 * The creator the route compiler makes for {@code ZebraFlutterNativeRouterHandler} (ServiceRegistry key "flutter"): each call
 * builds a new handler. That handler is not in this program, so this gives null and ServiceRegistry
 * builds the class its entry names, which fails until the handler comes in.
 */
public final class ZebraFlutterNativeRouterHandler_Creator implements Callable<Object> {
    @Override
    public final Object call() {
        return null;
    }
}
