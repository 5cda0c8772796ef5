package com.vallenix.android.flutter;

import java.util.concurrent.Callable;

/**
 * The creator the route compiler makes for {@code ZebraFlutterNativeRouterHandler} (ServiceRegistry key "flutter"): each call
 * builds a new handler.
 */
public final class ZebraFlutterNativeRouterHandler_Creator implements Callable<Object> {
    @Override
    public final Object call() {
        return new ZebraFlutterNativeRouterHandler();
    }
}
