// Stand-in for the plugin registrant the Flutter tool generates into a Flutter app from its pubspec
// (io.flutter.plugins.GeneratedPluginRegistrant). It lists the app's own plugins (com.example), the frog
// plugin (channel yfd_frog, unnamed.FrogPlugin) and the
// volume/brightness plugin (flutter_volume_brightness, under its R8 name unnamed.VolumeBrightnessPlugin)
// that the build holds; the engine calls registerWith when it is created. Each plugin is added on its own, so one
// that fails does not keep the others out, as in the generated file.
package io.flutter.plugins;

import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import io.flutter.embedding.engine.FlutterEngine;

@Keep
public final class GeneratedPluginRegistrant {
    private static final String TAG = "GeneratedPluginRegistrant";

    public static void registerWith(@NonNull FlutterEngine flutterEngine) {
        try {
            flutterEngine.getPlugins().add(new com.example.biz_vip_plugin.BizVipPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin biz_vip_plugin, com.example.biz_vip_plugin.BizVipPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new com.example.zebra_course.ZebraCoursePlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin zebra_course, com.example.zebra_course.ZebraCoursePlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new com.example.zebra_flutter_frog.ZebraFlutterFrogPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin zebra_flutter_frog, com.example.zebra_flutter_frog.ZebraFlutterFrogPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new com.example.zebra_flutter_permission.ZebraFlutterPermissionPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin zebra_flutter_permission, com.example.zebra_flutter_permission.ZebraFlutterPermissionPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new com.example.zebra_flutter_router.RouterPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin zebra_flutter_router, com.example.zebra_flutter_router.RouterPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new unnamed.FrogPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin yfd_frog, unnamed.FrogPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new unnamed.VolumeBrightnessPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin flutter_volume_brightness, unnamed.VolumeBrightnessPlugin", e);
        }
    }
}
