/*
 * Connects a Flutter engine to the BizVipHostApi handler and tracks the current host activity.
 * Attaching to the engine passes its messenger and this plugin to BizVipHostApi.Companion.setUp,
 * and detaching calls it again with null. The activity callbacks keep the activity field set only
 * while the attached activity is a YtkActivity.
 */
package com.example.biz_vip_plugin;

import android.app.Activity;

import com.zebra.android.common.base.YtkActivity;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BizVipPlugin implements FlutterPlugin, ActivityAware, BizVipHostApi {
    /**
     * Null before any activity attaches, after every detach, and whenever the attached activity is
     * not a YtkActivity, so readers must check it for null first.
     */
    @Nullable
    public YtkActivity activity;

    @Override
    public final void onAttachedToActivity(@NotNull ActivityPluginBinding activityPluginBinding) {
        Activity attachedActivity = activityPluginBinding.getActivity();
        // Any other activity type leaves the field null instead of failing the attach.
        this.activity = attachedActivity instanceof YtkActivity ? (YtkActivity) attachedActivity : null;
    }

    @Override
    public final void onAttachedToEngine(@NotNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
        BizVipHostApi.Companion.setUp(binaryMessenger, this);
    }

    @Override
    public final void onDetachedFromActivity() {
        this.activity = null;
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        // Cleared during configuration changes as well; onReattachedToActivityForConfigChanges
        // sets it again from the new binding.
        this.activity = null;
    }

    @Override
    public final void onDetachedFromEngine(@NotNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
        BizVipHostApi.Companion.setUp(binaryMessenger, (BizVipHostApi) null);
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(@NotNull ActivityPluginBinding activityPluginBinding) {
        Activity attachedActivity = activityPluginBinding.getActivity();
        this.activity = attachedActivity instanceof YtkActivity ? (YtkActivity) attachedActivity : null;
    }
}
