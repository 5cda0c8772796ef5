/*
 * Registers itself with the share channels on attach and clears them on detach, both through
 * setUpChannels on ShareApiHost's companion. The handlers installed there receive this plugin.
 */
package com.example.zebra_flutter_share;

import kotlin.jvm.internal.Intrinsics;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;

import org.jetbrains.annotations.NotNull;

import unnamed.ForegroundChecker;
/**
 * ShareApiPlugin
 */
public final class SharePlugin implements FlutterPlugin, ShareApiHost {

    /**
     * Holds the binding from the latest attach and stays null until the first one.
     */
    public FlutterPlugin.FlutterPluginBinding binding;

    @Override
    public final void onAttachedToEngine(@NotNull FlutterPlugin.FlutterPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        BinaryMessenger binaryMessenger = binding.getBinaryMessenger();
        Intrinsics.checkNotNullExpressionValue(binaryMessenger, "getBinaryMessenger(...)");
        companion.setUpChannels(binaryMessenger, this);
    }

    @Override
    public final void onDetachedFromEngine(@NotNull FlutterPlugin.FlutterPluginBinding binding) {
        companion.setUpChannels(ForegroundChecker.requireBinaryMessenger(binding, "binding", "getBinaryMessenger(...)"), null);
    }
}
