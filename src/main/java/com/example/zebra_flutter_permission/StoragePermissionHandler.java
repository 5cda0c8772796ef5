/*
 * Answers the Flutter storage-permission message. It picks the permission set by API level and
 * asks through requestPermissions with request code 2 when the plugin has an activity. Otherwise
 * it replies at once with a successful false, through a callback that wraps the channel's reply.
 */
package com.example.zebra_flutter_permission;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;

import com.zebra.android.common.base.YtkActivity;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import unnamed.KotlinResults;

public final class StoragePermissionHandler implements BasicMessageChannel.MessageHandler {

    public final ZebraFlutterPermissionPlugin plugin;

    public StoragePermissionHandler(ZebraFlutterPermissionPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        Intrinsics.checkNotNullParameter(reply, "reply");
        final ZebraFlutterPermissionPlugin permissionPlugin = plugin;
        final Function1 callback = new ZebraFlutterPermissionApi$Companion$setUp$3$1$1(reply);
        final YtkActivity activity = permissionPlugin.activity;
        if (activity != null) {
            // From API 33 the two media read permissions are asked for, and below it
            // WRITE_EXTERNAL_STORAGE: for example, SDK_INT 34 asks for two permissions and 30 asks
            // for one.
            String[] permissions = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
            permissionPlugin.requestPermissions(activity, Arrays.copyOf(permissions, permissions.length), 2, callback);
        } else {
            callback.invoke(KotlinResults.success(Boolean.FALSE));
        }
    }
}
