/*
 * Turns the image picker activity's result into a list of ImageCacheKey values and replies to Dart
 * through a stored callback. onActivityResult takes the pending callback once, builds one key per
 * returned URI, and sets the asset type from the file extension. The activity and application
 * context follow attach and detach events. The plugin registers itself as an activity result
 * listener on both attach and reattach.
 */
package com.example.zebra_flutter_image_picker;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.collections.e;
import kotlin.text.d;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ForegroundChecker;
import unnamed.ImageCacheKey;
import unnamed.ReplyCallback;
public final class ImagePickerPlugin implements FlutterPlugin, ActivityAware, ImagePickerApi, PluginRegistry.ActivityResultListener {
   @NotNull
   public final Handler mainHandler = new Handler(Looper.getMainLooper());
   @Nullable
   public Activity activity;
   @Nullable
   public Context appContext;
   @Nullable
   public ReplyCallback pendingResult;

   @Override
   public boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      // only results of the image picker request are handled here
      if (requestCode != 100020) {
         // Returning false leaves other request codes to the other result listeners.
         return false;
      }
      ReplyCallback callback = this.pendingResult;
      if (callback == null) {
         // With no pending callback, the result is still marked handled (true) but is dropped.
         return true;
      }
      // Cleared before replying so a repeated result cannot invoke the same callback twice.
      this.pendingResult = null;
      // -1 is Activity.RESULT_OK; any other code, such as a cancel (0), replies with an empty
      // list.
      if (resultCode != -1) {
         callback.invoke(Result.box_impl(EmptyList.INSTANCE));
         return true;
      }
      List selectedImages = data.getParcelableArrayListExtra("extra_result_selection");
      // Missing extras become empty lists; with no URIs the loop does not run and Dart receives an
      // empty list.
      if (selectedImages == null) {
         selectedImages = EmptyList.INSTANCE;
      }

      List selectedPathList = data.getStringArrayListExtra("extra_result_selection_path");
      if (selectedPathList == null) {
         selectedPathList = EmptyList.INSTANCE;
      }

      ArrayList result = new ArrayList<>();
      int size = ((Collection)selectedImages).size();
      // URIs and paths are paired by index, and getOrNull gives a null filename when the path list
      // is shorter than the URI list.
      for (int index = 0; index < size; index++) {
         String id = ((Uri)selectedImages.get(index)).getLastPathSegment();
         // A URI with no last path segment is skipped, so the result can hold fewer entries than
         // were selected.
         if (id != null) {
            String filename = (String)kotlin.collections.CollectionsKt.getOrNull(selectedPathList, index);
            // Locale.ROOT makes the lowercase step independent of device locale, so an uppercase
            // extension such as MOV still matches the lowercase list below.
            String suffix = ((String)e.o0(d.S(filename == null ? "" : filename, new char[]{'.'}))).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(suffix, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // video extensions map to raw type 2, everything else to raw type 1
            int raw = CollectionsKt.listOf(new String[]{"mp4", "avi", "flv", "mkv", "mov"}).contains(suffix) ? 2 : 1;
            AssetType[] types = AssetType.values();
            int length = types.length;
            int typeIndex = 0;
            AssetType type;
            // Linear search for the first AssetType whose getRaw() equals raw. For example, raw 2
            // picks the first constant reporting 2, and if no constant reports the value, the
            // fallback below gives OTHER.
            while (true) {
               if (typeIndex >= length) {
                  type = null;
                  break;
               }
               type = types[typeIndex];
               if (type.getRaw() == raw) {
                  break;
               }
               typeIndex++;
            }
            if (type == null) {
               type = AssetType.OTHER;
            }
            // Each key holds the URI's last segment as id, the resolved type, and the filename,
            // which may be null.
            result.add(new ImageCacheKey(id, type, filename));
         }
      }

      Log.d("ZebraImagePicker", "onActivityResult: " + result);
      // Result.box_impl wraps the list as a successful result for the callback.
      callback.invoke(Result.box_impl(result));
      return true;
   }

   @Override
   public void onAttachedToActivity(@NotNull ActivityPluginBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.activity = binding.getActivity();
      // Needed so picker results reach onActivityResult; reattach registers again with the new
      // binding.
      binding.addActivityResultListener(this);
   }

   @Override
   public void onAttachedToEngine(@NonNull @NotNull FlutterPlugin.FlutterPluginBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.appContext = binding.getApplicationContext();
      BinaryMessenger messenger = binding.getBinaryMessenger();
      Intrinsics.checkNotNullExpressionValue(messenger, "getBinaryMessenger(...)");
      ImagePickerApi.ImagePickerApiSetup.setUp(messenger, this);
   }

   @Override
   public void onDetachedFromActivity() {
      this.activity = null;
   }

   @Override
   public void onDetachedFromActivityForConfigChanges() {
      this.activity = null;
   }

   @Override
   public void onDetachedFromEngine(@NonNull @NotNull FlutterPlugin.FlutterPluginBinding binding) {
      BinaryMessenger messenger = ForegroundChecker.requireBinaryMessenger(binding, "binding", "getBinaryMessenger(...)");
      ImagePickerApi.ImagePickerApiSetup.setUp(messenger, null);
      // Only the context is cleared here; the activity is cleared by the activity detach
      // callbacks.
      this.appContext = null;
   }

   @Override
   public void onReattachedToActivityForConfigChanges(@NotNull ActivityPluginBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.activity = binding.getActivity();
      binding.addActivityResultListener(this);
   }
}
