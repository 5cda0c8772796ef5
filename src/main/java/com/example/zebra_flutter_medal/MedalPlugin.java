/*
 * Connects the medal API to a Flutter engine: on attach this plugin is registered as the
 * ZebraFlutterMedalApi handler on the engine's messenger, and on detach the same setup call is
 * made with null to unregister it.
 */
package com.example.zebra_flutter_medal;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import org.jetbrains.annotations.NotNull;

import unnamed.ForegroundChecker;

/**
 * MedalPlugin
 */
public final class MedalPlugin implements FlutterPlugin, ZebraFlutterMedalApi {
    /**
     * Static, so it is shared by every instance; it starts at 0, and nothing here resets it on
     * detach.
     */
    public static int currentValue;
    public static int defaultValue = 200;

    @Override
    public final void onAttachedToEngine(@NotNull FlutterPlugin.FlutterPluginBinding binding) {
        ZebraFlutterMedalApi.Companion.setUp(ForegroundChecker.requireBinaryMessenger(binding, "binding", "binding.binaryMessenger"), this);
    }

    @Override
    public final void onDetachedFromEngine(@NotNull FlutterPlugin.FlutterPluginBinding binding) {
        ZebraFlutterMedalApi.Companion.setUp(ForegroundChecker.requireBinaryMessenger(binding, "binding", "binding.binaryMessenger"), null);
    }
}
