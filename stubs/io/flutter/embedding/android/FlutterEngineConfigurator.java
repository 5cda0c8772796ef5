// Stand-in for the Flutter embedding's io.flutter.embedding.android.FlutterEngineConfigurator (not on a
// Maven registry): a host's hook to add plugins to its engine.
package io.flutter.embedding.android;

import io.flutter.embedding.engine.FlutterEngine;

public interface FlutterEngineConfigurator {
    void configureFlutterEngine(FlutterEngine flutterEngine);

    void cleanUpFlutterEngine(FlutterEngine flutterEngine);
}
