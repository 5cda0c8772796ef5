/*
 * Answers the Flutter camera-permission message. When the plugin has an activity, it asks for
 * CAMERA through requestPermissions with request code 4; otherwise it replies at once with a
 * successful false. The result goes back to Dart through a callback that wraps the channel's
 * reply, and the incoming message is not read.
 */
package com.example.zebra_flutter_permission;

import kotlin.jvm.internal.Intrinsics;
import com.zebra.android.common.base.YtkActivity;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.functions.Function1;

import unnamed.KotlinResults;

public final class CameraPermissionHandler implements BasicMessageChannel.MessageHandler {

    public final ZebraFlutterPermissionPlugin plugin;

    public CameraPermissionHandler(ZebraFlutterPermissionPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        Intrinsics.checkNotNullParameter(reply, "reply");
        final ZebraFlutterPermissionPlugin permissionPlugin = plugin;
        final Function1 callback = new ZebraFlutterPermissionApi$Companion$setUp$2$1$1(reply);
        final YtkActivity activity = permissionPlugin.activity;
        if (activity != null) {
            permissionPlugin.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 4, callback);
        } else {
            callback.invoke(KotlinResults.success(Boolean.FALSE));
        }
    }
}
