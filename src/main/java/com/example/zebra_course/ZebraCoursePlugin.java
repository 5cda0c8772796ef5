/*
 * Registers this plugin as the course host API handler on the engine's binary messenger and keeps
 * the hosting activity only when it is a ZBBaseActivity. The activity field is set on attach and
 * reattach and cleared on both detach callbacks, so it is null whenever no suitable activity is
 * attached. Detaching from the engine runs setup again with a null handler to unregister.
 * Coroutines started from the scope run on the main dispatcher.
 */
package com.example.zebra_course;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ForegroundChecker;
public final class ZebraCoursePlugin implements FlutterPlugin, ZebraCourseHostApi, ActivityAware {
   @NotNull
   public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
   @Nullable
   public ZBBaseActivity activity;

   @Override
   public void onAttachedToActivity(@NotNull ActivityPluginBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      Activity hostActivity = binding.getActivity();
      // Any other activity type leaves the field null instead of failing a cast, so callers must
      // handle a null activity.
      this.activity = hostActivity instanceof ZBBaseActivity ? (ZBBaseActivity)hostActivity : null;
   }

   @Override
   public void onAttachedToEngine(@NotNull FlutterPlugin.FlutterPluginBinding binding) {
      BinaryMessenger messenger = ForegroundChecker.requireBinaryMessenger(binding, "binding", "binding.binaryMessenger");
      ZebraCourseHostApi.Companion.setUp(messenger, this);
   }

   @Override
   public void onDetachedFromActivity() {
      this.activity = null;
   }

   @Override
   public void onDetachedFromActivityForConfigChanges() {
      // Cleared during configuration changes as well; onReattachedToActivityForConfigChanges sets
      // it again from the new binding.
      this.activity = null;
   }

   @Override
   public void onDetachedFromEngine(@NotNull FlutterPlugin.FlutterPluginBinding binding) {
      BinaryMessenger messenger = ForegroundChecker.requireBinaryMessenger(binding, "binding", "binding.binaryMessenger");
      // Passing null as the handler removes the API's message handlers from this messenger.
      ZebraCourseHostApi.Companion.setUp(messenger, null);
   }

   @Override
   public void onReattachedToActivityForConfigChanges(@NotNull ActivityPluginBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      Activity hostActivity = binding.getActivity();
      this.activity = hostActivity instanceof ZBBaseActivity ? (ZBBaseActivity)hostActivity : null;
   }
}
