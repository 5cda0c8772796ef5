package com.example.zebra_flutter_frog;

import io.flutter.plugin.common.StandardMessageCodec;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Pigeon host API of the frog plugin. Dart's frog(id, params) arrives on
 * "dev.flutter.pigeon.zebra_flutter_frog.ZebraFlutterFrogApi.frog" as [id, params], in the standard codec.
 */
public interface ZebraFlutterFrogApi {
    final class Companion {
        public static final Lazy<StandardMessageCodec> codec = LazyKt.lazy(() -> StandardMessageCodec.INSTANCE);

        private Companion() {
        }
    }
}
