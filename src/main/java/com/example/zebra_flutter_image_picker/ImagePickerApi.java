/*
 * Registers or removes the two image picker message channels, startImagePicker and getAssetPath,
 * on a messenger, using one codec that is created lazily. Passing a plugin installs a handler for
 * each channel built around that plugin. Passing null removes both handlers, which the plugin does
 * on engine detach.
 */
package com.example.zebra_flutter_image_picker;

import kotlin.Lazy;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AssetTypeMessageCodec;
import unnamed.DispatchingMessageHandler;
import unnamed.ImagePickerCodecProvider;
import unnamed.PluginMessageHandler2;

public interface ImagePickerApi {
   @NotNull
   ImagePickerApi.ImagePickerApiSetup setup = ImagePickerApiSetup.instance;

   public static final class ImagePickerApiSetup {
      public static final ImagePickerApiSetup instance = new ImagePickerApiSetup();
      /**
       * Created on the first setUp call and reused for both channels and for later setUp calls.
       */
      @NotNull
      public static final Lazy<AssetTypeMessageCodec> codec = kotlin.LazyKt.lazy(new ImagePickerCodecProvider());

      public static void setUp(@NotNull BinaryMessenger binaryMessenger, @Nullable ImagePickerPlugin api) {
         MessageCodec messageCodec = (MessageCodec)codec.getValue();
         BasicMessageChannel channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.zebra_flutter_image_picker.ImagePickerApi.startImagePicker", messageCodec);
         // The same null check is applied to both channels, so they are always registered or
         // removed together.
         if (api != null) {
            channel.setMessageHandler(new PluginMessageHandler2(api, 3));
         } else {
            channel.setMessageHandler(null);
         }

         // Reads the same lazy instance again, so both channels encode messages the same way.
         messageCodec = (MessageCodec)codec.getValue();
         channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.zebra_flutter_image_picker.ImagePickerApi.getAssetPath", messageCodec);
         if (api != null) {
            channel.setMessageHandler(new DispatchingMessageHandler(api, 2));
         } else {
            channel.setMessageHandler(null);
         }

      }
   }
}
