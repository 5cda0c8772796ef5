package com.example.zebra_flutter_router;

import io.flutter.plugin.common.StandardMessageCodec;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Pigeon host API of the router plugin. Dart's push(url) arrives on
 * "dev.flutter.pigeon.zebra_flutter_router.ZebraFlutterRouterApi.push" as [url], in the standard codec.
 */
public interface ZebraFlutterRouterApi {
    final class Companion {
        public static final Lazy<StandardMessageCodec> codec = LazyKt.lazy(() -> StandardMessageCodec.INSTANCE);

        private Companion() {
        }
    }
}
