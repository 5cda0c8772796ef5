/*
 * Configures a Flutter engine for the home expand tab by registering one HomeFlutterPlugin, built
 * from the fragment's plugin host, on each configure call. Cleanup leaves the engine untouched.
 */
package unnamed;

import com.zebra.android.flutter.HomeFlutterPlugin;
import com.zebra.android.tab.expand.HomeExpandTabFlutterFragment;

import io.flutter.embedding.android.FlutterEngineConfigurator;
import io.flutter.embedding.engine.FlutterEngine;

import org.jetbrains.annotations.NotNull;

public final class HomeFlutterConfigurator implements FlutterEngineConfigurator {
    public final HomeExpandTabFlutterFragment fragment;
    public HomeFlutterConfigurator(HomeExpandTabFlutterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void cleanUpFlutterEngine(@NotNull FlutterEngine flutterEngine) {
    }

    @Override
    public final void configureFlutterEngine(@NotNull FlutterEngine flutterEngine) {
        // A new plugin instance is created per configured engine, and null is passed as its second
        // argument.
        flutterEngine.getPlugins().add(new HomeFlutterPlugin(fragment.getPluginHost(), null));
    }

}
