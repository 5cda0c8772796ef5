/*
 * Bridges six storage and cache operations between Dart and native code. Attach opens one
 * ZebraFlutterStorageApi channel per method, all sharing the codec from Companion, and installs a
 * dedicated handler on each; detach clears the same six names. Channels are keyed by name on the
 * messenger, so the detach loop only works while its list matches the attach names exactly. Adding
 * a method means changing both places.
 */
package com.example.zebra_flutter_storage;

import kotlin.jvm.internal.Intrinsics;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import org.jetbrains.annotations.NotNull;

import unnamed.FlutterCacheChannelHandler;
import unnamed.FlutterCacheMessageHandler;
import unnamed.FlutterDbMessageHandler;
import unnamed.FlutterStorageMessageHandler;
import unnamed.ForegroundChecker;
import unnamed.SetStorageMessageHandler;
import unnamed.StorageMessageHandler;
/**
 * StoragePlugin
 */
public final class StoragePlugin implements FlutterPlugin, ZebraFlutterStorageApi {

    @Override
    public final void onAttachedToEngine(@NotNull FlutterPlugin.FlutterPluginBinding binding) {
        BinaryMessenger binaryMessenger = ForegroundChecker.requireBinaryMessenger(binding, "binding", "binding.binaryMessenger");
        // Each channel object is dropped after registration; the messenger keeps the handler under
        // the channel name.
        new BasicMessageChannel<>(
                binaryMessenger,
                    "dev.flutter.pigeon.zebra_flutter_storage.ZebraFlutterStorageApi.getStorage",
                    Companion.getCodec()
        ).setMessageHandler(new FlutterDbMessageHandler());
        new BasicMessageChannel<>(
                binaryMessenger,
                "dev.flutter.pigeon.zebra_flutter_storage.ZebraFlutterStorageApi.setStorage",
                Companion.getCodec()
        ).setMessageHandler(new SetStorageMessageHandler());
        new BasicMessageChannel<>(
                binaryMessenger,
                "dev.flutter.pigeon.zebra_flutter_storage.ZebraFlutterStorageApi.removeStorage",
                Companion.getCodec()
        ).setMessageHandler(new FlutterStorageMessageHandler());
        new BasicMessageChannel<>(
                binaryMessenger,
                "dev.flutter.pigeon.zebra_flutter_storage.ZebraFlutterStorageApi.getCache",
                Companion.getCodec()
        ).setMessageHandler(new FlutterCacheMessageHandler());
        // setCache is the only handler that is given this plugin instance; the other five take no
        // arguments.
        new BasicMessageChannel<>(
                binaryMessenger,
                "dev.flutter.pigeon.zebra_flutter_storage.ZebraFlutterStorageApi.setCache",
                Companion.getCodec()
        ).setMessageHandler(new StorageMessageHandler(this));
        new BasicMessageChannel<>(
                binaryMessenger,
                "dev.flutter.pigeon.zebra_flutter_storage.ZebraFlutterStorageApi.removeCache",
                Companion.getCodec()
        ).setMessageHandler(new FlutterCacheChannelHandler());
    }

    /**
     * Removes the handlers registered on attach.
     */
    @Override
    public final void onDetachedFromEngine(@NotNull FlutterPlugin.FlutterPluginBinding binding) {
        BinaryMessenger binaryMessenger = ForegroundChecker.requireBinaryMessenger(binding, "binding", "binding.binaryMessenger");
        // Each name is appended to the shared prefix. For example, setCache gives
        // dev.flutter.pigeon.zebra_flutter_storage.ZebraFlutterStorageApi.setCache, the same name
        // used on attach.
        for (String method : new String[]{"getStorage", "setStorage", "removeStorage", "getCache", "setCache", "removeCache"}) {
            // A fresh channel is enough here, because setMessageHandler(null) removes whatever
            // handler the messenger holds for that name.
            new BasicMessageChannel<>(
                    binaryMessenger,
                    "dev.flutter.pigeon.zebra_flutter_storage.ZebraFlutterStorageApi." + method,
                    Companion.getCodec()
            ).setMessageHandler(null);
        }
    }
}
