/*
 * Starts downloads for Dart and gives each one its own event stream. Each startDownload call takes
 * the next id from an atomic counter, builds an event channel named from that id, wraps the
 * request's tasks in a DownloadEventHandler stored under the id, and returns the id so Dart can
 * subscribe to the matching channel. pluginBinding is saved on engine attach and must be set
 * before startDownload runs. Engine detach unregisters the API, clears each handler's sink,
 * cancels the shared downloader and empties the map.
 */
package com.example.zebra_flutter_download;

import kotlin.jvm.internal.Intrinsics;
import com.zebra.service.predownload.PreDownloadServiceApi;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.collections.e;

import org.jetbrains.annotations.NotNull;

import unnamed.DownloadRequest;
import unnamed.ForegroundChecker;
import unnamed.StringConcatUtil;
import unnamed.TaskMessage;
public final class ZebraFlutterDownloadPlugin implements FlutterPlugin, ZebraFlutterDownloadApi {
   @NotNull
   public final AtomicLong nextId = new AtomicLong(0L);
   @NotNull
   public final LinkedHashMap streams = new LinkedHashMap<>();
   public FlutterPlugin.FlutterPluginBinding pluginBinding;

   @NotNull
   public TaskMessage startDownload(@NotNull DownloadRequest request) {
      ArrayList tasks = e.c0((Iterable)request.tasks);
      long id = this.nextId.getAndIncrement();
      Map handlers = this.streams;
      Long key = id;
      FlutterPlugin.FlutterPluginBinding binding = this.pluginBinding;
      // Reached when onAttachedToEngine has not run yet; it throws an uninitialized-property
      // exception naming "binding".
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         BinaryMessenger messenger = binding.getBinaryMessenger();
         // each download gets its own event channel, keyed by its id
         String channelName = StringConcatUtil.concatLong(id, "zebra_flutter_download/events/");
         // Creating the handler registers it on the new channel, so the stream exists before the
         // id is returned to Dart.
         handlers.put(key, new DownloadEventHandler(tasks, new EventChannel(messenger, channelName)));
         return new TaskMessage(id);
      }
   }

   @Override
   public void onAttachedToEngine(@NotNull FlutterPlugin.FlutterPluginBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.pluginBinding = binding;
      BinaryMessenger messenger = binding.getBinaryMessenger();
      Intrinsics.checkNotNullExpressionValue(messenger, "binding.binaryMessenger");
      ZebraFlutterDownloadApi.Companion.setUp(messenger, this);
   }

   @Override
   public void onDetachedFromEngine(@NotNull FlutterPlugin.FlutterPluginBinding binding) {
      BinaryMessenger messenger = ForegroundChecker.requireBinaryMessenger(binding, "binding", "binding.binaryMessenger");
      ZebraFlutterDownloadApi.Companion.setUp(messenger, null);
      LinkedHashMap handlers = this.streams;
      Iterator iterator = handlers.values().iterator();

      while (iterator.hasNext()) {
         ((DownloadEventHandler)iterator.next()).eventSink = null;
         // cancel() is called on the shared wrapper once for each stored handler.
         PreDownloadServiceApi.INSTANCE.getEasyDownloaderWrapper().cancel();
      }

      // Cleared after the loop so the values iterator is not invalidated while it is still in use.
      handlers.clear();
   }
}
