/*
 * Exposes one Flutter channel, the push method of ZebraFlutterRouterApi: attach installs a
 * RouterMessageHandler on it and detach removes that handler. Each side builds its own
 * BasicMessageChannel with the same name and codec. This works because the messenger keys handlers
 * by channel name, so both names must stay identical.
 */
package com.example.zebra_flutter_router;

import kotlin.jvm.internal.Intrinsics;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import org.jetbrains.annotations.NotNull;

import unnamed.ForegroundChecker;
import unnamed.RouterMessageHandler;
/**
 * RouterPlugin
 */
public final class RouterPlugin implements FlutterPlugin, ZebraFlutterRouterApi {

    @Override
    public final void onAttachedToEngine(@NotNull FlutterPlugin.FlutterPluginBinding binding) {
        BinaryMessenger binaryMessenger = ForegroundChecker.requireBinaryMessenger(binding, "binding", "binding.binaryMessenger");
        BasicMessageChannel channel = new BasicMessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.zebra_flutter_router.ZebraFlutterRouterApi.push",
                ZebraFlutterRouterApi.Companion.codec.getValue()
        );
        // A new handler is created on each attach, and it is not given this plugin.
        channel.setMessageHandler(new RouterMessageHandler());
    }

    @Override
    public final void onDetachedFromEngine(@NotNull FlutterPlugin.FlutterPluginBinding binding) {
        // Checks the argument and removes the push handler set on attach.
        Intrinsics.checkNotNullParameter(binding, "binding");
        // setMessageHandler(null) on this fresh channel clears whatever handler the messenger
        // holds under the push name.
        new BasicMessageChannel(
                ForegroundChecker.requireBinaryMessenger(binding, "binding", "binding.binaryMessenger"),
                "dev.flutter.pigeon.zebra_flutter_router.ZebraFlutterRouterApi.push",
                ZebraFlutterRouterApi.Companion.codec.getValue()
        ).setMessageHandler(null);
    }
}
