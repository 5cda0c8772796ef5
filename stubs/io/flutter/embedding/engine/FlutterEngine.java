// Stand-in for the Flutter embedding's io.flutter.embedding.engine.FlutterEngine (not on a Maven registry).
// There is no Dart VM: the engine's messenger is an in-process LocalBinaryMessenger, where the Dart side
// would send its channel messages. As the real engine does, it registers the app's generated plugin list
// (io.flutter.plugins.GeneratedPluginRegistrant, found by reflection) when it is created.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.LocalBinaryMessenger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Flutter's engine also ties its registry to the configuration-change path, so plugins get
 * onDetachedFromActivityForConfigChanges and then onReattachedToActivityForConfigChanges; here
 * every activity switch is a full onDetachedFromActivity and then onAttachedToActivity.
 */
public class FlutterEngine {
    private static final String TAG = "FlutterEngine";

    private final LocalBinaryMessenger messenger = new LocalBinaryMessenger();
    private final Registry registry;

    public FlutterEngine(Context context) {
        registry = new Registry(new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(), messenger,
                asset -> "flutter_assets/" + asset));
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                    .getMethod("registerWith", FlutterEngine.class).invoke(null, this);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "No GeneratedPluginRegistrant: no plugins registered automatically");
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Registering the generated plugins failed", e);
        }
    }

    /** Where the Dart side's messages arrive; the real engine's DartExecutor is this messenger. */
    public BinaryMessenger getDartExecutor() {
        return messenger;
    }

    public PluginRegistry getPlugins() {
        return registry;
    }

    public ActivityControlSurface getActivityControlSurface() {
        return registry;
    }

    public void destroy() {
        registry.detachFromActivity();
        registry.removeAll();
    }

    /** What the hosting activity or fragment tells the engine's activity-aware plugins. */
    public interface ActivityControlSurface {
        void attachToActivity(Activity activity);

        void detachFromActivity();

        boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }

    private static final class Registry implements PluginRegistry, ActivityControlSurface {
        private final FlutterPlugin.FlutterPluginBinding pluginBinding;
        private final Map<Class<? extends FlutterPlugin>, FlutterPlugin> plugins = new LinkedHashMap<>();
        private Binding activityBinding;

        Registry(FlutterPlugin.FlutterPluginBinding pluginBinding) {
            this.pluginBinding = pluginBinding;
        }

        /**
         * Flutter's registry also binds service-aware, broadcast-receiver-aware and
         * content-provider-aware plugins to their components; this one binds only activity-aware
         * plugins.
         */
        @Override
        public void add(FlutterPlugin plugin) {
            if (has(plugin.getClass())) {
                Log.w(TAG, "Plugin " + plugin.getClass().getName() + " is already registered with this engine");
                return;
            }
            plugins.put(plugin.getClass(), plugin);
            plugin.onAttachedToEngine(pluginBinding);
            if (plugin instanceof ActivityAware && activityBinding != null) {
                ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
            }
        }

        @Override
        public boolean has(Class<? extends FlutterPlugin> pluginClass) {
            return plugins.containsKey(pluginClass);
        }

        @Override
        public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
            return plugins.get(pluginClass);
        }

        @Override
        public void removeAll() {
            for (FlutterPlugin plugin : new ArrayList<>(plugins.values())) {
                if (plugin instanceof ActivityAware && activityBinding != null) {
                    ((ActivityAware) plugin).onDetachedFromActivity();
                }
                plugin.onDetachedFromEngine(pluginBinding);
            }
            plugins.clear();
        }

        @Override
        public void attachToActivity(Activity activity) {
            detachFromActivity();
            activityBinding = new Binding(activity);
            for (FlutterPlugin plugin : plugins.values()) {
                if (plugin instanceof ActivityAware) ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
            }
        }

        @Override
        public void detachFromActivity() {
            if (activityBinding == null) return;
            for (FlutterPlugin plugin : plugins.values()) {
                if (plugin instanceof ActivityAware) ((ActivityAware) plugin).onDetachedFromActivity();
            }
            activityBinding = null;
        }

        @Override
        public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // With no activity attached, Flutter also logs an error before returning false; this
            // stub returns false silently, and onActivityResult below does the same.
            if (activityBinding == null) return false;
            boolean handled = false;
            for (io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener listener
                    : new ArrayList<>(activityBinding.permissionListeners)) {
                handled = listener.onRequestPermissionsResult(requestCode, permissions, grantResults) || handled;
            }
            return handled;
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            if (activityBinding == null) return false;
            boolean handled = false;
            for (io.flutter.plugin.common.PluginRegistry.ActivityResultListener listener
                    : new ArrayList<>(activityBinding.resultListeners)) {
                handled = listener.onActivityResult(requestCode, resultCode, data) || handled;
            }
            return handled;
        }
    }

    private static final class Binding implements ActivityPluginBinding {
        private final Activity activity;
        /**
         * Flutter keeps these listeners in sets, so adding one twice has no effect; here such a
         * listener is called twice, and one remove drops only one copy.
         */
        final List<io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener> permissionListeners = new ArrayList<>();
        final List<io.flutter.plugin.common.PluginRegistry.ActivityResultListener> resultListeners = new ArrayList<>();

        Binding(Activity activity) {
            this.activity = activity;
        }

        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public void addActivityResultListener(io.flutter.plugin.common.PluginRegistry.ActivityResultListener listener) {
            resultListeners.add(listener);
        }

        @Override
        public void addRequestPermissionsResultListener(io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener listener) {
            permissionListeners.add(listener);
        }

        @Override
        public void removeRequestPermissionsResultListener(io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener listener) {
            permissionListeners.remove(listener);
        }
    }
}
