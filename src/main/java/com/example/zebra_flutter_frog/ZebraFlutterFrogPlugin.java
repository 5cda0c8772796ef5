/*
 * Serves the single frog message channel directly through a BasicMessageChannel. On attach, a
 * channel with the pigeon name and the API's lazily created codec gets a new FlutterBridgeHandler.
 * On detach, a second channel object with the same name and codec has its handler set to null.
 * Messenger handlers are keyed by channel name, so this removes the handler installed on attach.
 */
package com.example.zebra_flutter_frog;

import kotlin.jvm.internal.Intrinsics;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

import org.jetbrains.annotations.NotNull;

import unnamed.ForegroundChecker;
import unnamed.FlutterBridgeHandler;
public final class ZebraFlutterFrogPlugin implements FlutterPlugin, ZebraFlutterFrogApi {
   @Override
   public void onAttachedToEngine(@NotNull FlutterPlugin.FlutterPluginBinding binding) {
      BinaryMessenger messenger = ForegroundChecker.requireBinaryMessenger(binding, "binding", "binding.binaryMessenger");
      // The codec is created on first use and shared with the channel built on detach.
      MessageCodec codec = (MessageCodec)ZebraFlutterFrogApi.Companion.codec.getValue();
      (new BasicMessageChannel(messenger, "dev.flutter.pigeon.zebra_flutter_frog.ZebraFlutterFrogApi.frog", codec)).setMessageHandler(new FlutterBridgeHandler());
   }

   @Override
   public void onDetachedFromEngine(@NotNull FlutterPlugin.FlutterPluginBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      (new BasicMessageChannel(binding.getBinaryMessenger(), "dev.flutter.pigeon.zebra_flutter_frog.ZebraFlutterFrogApi.frog", (MessageCodec)ZebraFlutterFrogApi.Companion.codec.getValue())).setMessageHandler(null);
   }
}
