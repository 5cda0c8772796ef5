// Stand-in for the Flutter embedding's io.flutter.embedding.engine.plugins.PluginRegistry (not on a Maven
// registry): the plugins an engine holds.
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
    void add(FlutterPlugin plugin);

    boolean has(Class<? extends FlutterPlugin> pluginClass);

    FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass);

    void removeAll();
}
