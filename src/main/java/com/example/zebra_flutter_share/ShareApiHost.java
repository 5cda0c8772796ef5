/*
 * Declares the share API and its setup. ShareApiSetup holds one lazily built codec and wires the
 * shareWebpage and shareImage channels on a messenger. Passing a SharePlugin installs handlers
 * bound to it, and passing null removes them, which is how the plugin detaches.
 */
package com.example.zebra_flutter_share;

import kotlin.Lazy;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ExtendedMessageCodec;
import unnamed.ScopeCacheFactory;
import unnamed.ShareCodecProvider;
import unnamed.WindowInsetsListener;

public interface ShareApiHost {
    @NotNull
    public static final ShareApiSetup companion = ShareApiSetup.INSTANCE;

    public static final class ShareApiSetup {
        public static final ShareApiSetup INSTANCE;
        @NotNull
        public static final Lazy<ExtendedMessageCodec> codec;

        static {
            ShareApiSetup shareApiSetup = new ShareApiSetup();
            INSTANCE = shareApiSetup;
            // The codec is built on the first getValue and then reused, so both channels and every
            // setup call share one codec instance.
            codec = kotlin.LazyKt.lazy(new ShareCodecProvider());
        }

        /**
         * Each call creates fresh channel objects; their handlers replace or clear whatever the
         * messenger has registered under the same names.
         */
        public static void setUpChannels(@NotNull BinaryMessenger binaryMessenger, @Nullable SharePlugin shareApiHost) {
            BasicMessageChannel webpageChannel = new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.zebra_flutter_share.ZebraFlutterShareApi.shareWebpage", (MessageCodec)codec.getValue());
            if (shareApiHost != null) {
                webpageChannel.setMessageHandler(new ScopeCacheFactory(shareApiHost, 2));
            } else {
                webpageChannel.setMessageHandler(null);
            }

            BasicMessageChannel imageChannel = new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.zebra_flutter_share.ZebraFlutterShareApi.shareImage", (MessageCodec)codec.getValue());
            if (shareApiHost != null) {
                imageChannel.setMessageHandler(new WindowInsetsListener(shareApiHost, 3));
            } else {
                imageChannel.setMessageHandler(null);
            }

        }
    }
}
