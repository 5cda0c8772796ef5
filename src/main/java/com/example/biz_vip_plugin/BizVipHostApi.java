package com.example.biz_vip_plugin;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

/**
 * Pigeon host API of the VIP plugin. Dart's verifyParent() arrives on
 * "dev.flutter.pigeon.biz_vip_plugin.BizVipHostApi.verifyParent" and is answered with [Boolean], in the
 * standard codec.
 */
public interface BizVipHostApi {
    final class Companion {
        public static final StandardMessageCodec codec = new StandardMessageCodec();

        private Companion() {
        }

        /** A null api clears the handler. */
        public static void setUp(BinaryMessenger binaryMessenger, BizVipHostApi api) {
            BasicMessageChannel<Object> channel = new BasicMessageChannel<>(binaryMessenger,
                    "dev.flutter.pigeon.biz_vip_plugin.BizVipHostApi.verifyParent", codec);
            channel.setMessageHandler(api != null ? new VerifyParentHandler((BizVipPlugin) api) : null);
        }
    }
}
