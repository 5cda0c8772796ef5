/*
 * Adapts a ValueConsumer to a Kotlin callback: each permission result it accepts is passed with
 * the stored callback to the plugin's requestPermissions result step.
 */
package com.example.zebra_flutter_permission;

import kotlin.jvm.functions.Function1;

import unnamed.ValueConsumer;

public final class PermissionResultConsumer implements ValueConsumer {

    public final Function1 callback;

    public PermissionResultConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object result) {
        // Forwards the permission result to the callback
        ZebraFlutterPermissionPlugin$requestPermissions$2.onResult(result, callback);
    }
}
