/*
 * Connects a list of download tasks to a Flutter event channel. The constructor builds one
 * easy-download request whose task, error and completion listeners are each created with this
 * handler, then registers the handler on the channel. The download starts only when Dart begins
 * listening, and cancelling the stream cancels through the shared downloader wrapper.
 */
package com.example.zebra_flutter_download;

import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyRequestBuilder;
import com.zebra.service.predownload.PreDownloadServiceApi;

import io.flutter.plugin.common.EventChannel;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.EasyDownloadRequest;

public final class DownloadEventHandler implements EventChannel.StreamHandler {
   @NotNull
   public final EasyDownloadRequest downloader;
   @Nullable
   public EventChannel.EventSink eventSink;

   public DownloadEventHandler(@NotNull ArrayList tasks, @NotNull EventChannel channel) {
      super();
      ZBEasyRequestBuilder builder = new ZBEasyRequestBuilder();
      builder.tasks = tasks;
      builder.taskListener = new DownloadTask$1(this, tasks);
      builder.errorListener = new DownloadTask$2(this);
      builder.completeListener = new DownloadTask$3(this);
      // The request is built once per handler, and the same instance is started on every onListen.
      this.downloader = builder.build();
      // Registration comes last so that downloader is assigned before any onListen call can use
      // it.
      channel.setStreamHandler(this);
   }

   @Override
   public void onCancel(@Nullable Object arguments) {
      this.eventSink = null;
      // cancel() is called on the shared wrapper without naming this handler's request.
      PreDownloadServiceApi.INSTANCE.getEasyDownloaderWrapper().cancel();
   }

   @Override
   public void onListen(@Nullable Object arguments, @Nullable EventChannel.EventSink events) {
      this.eventSink = events;
      PreDownloadServiceApi.INSTANCE.getEasyDownloaderWrapper().start(this.downloader);
   }
}
