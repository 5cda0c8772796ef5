/*
 * Gives a Flutter engine the store directory. Attach registers this plugin as the
 * ZebraFlutterPathApi handler and keeps the binding, and detach unregisters it. ensureStoreDir
 * makes sure the directory from CacheDirProvider exists as a folder holding a .nomedia marker,
 * then returns its absolute path.
 */
package com.example.zebra_flutter_path;

import android.util.Log;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import java.io.File;

import kotlin.Result;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CacheDirProvider;
import unnamed.FileSizeUtils;
import unnamed.ForegroundChecker;
import unnamed.v85;

public final class PathPlugin implements FlutterPlugin, ZebraFlutterPathApi {

    @Nullable
    public FlutterPlugin.FlutterPluginBinding pluginBinding;

    /**
     * Failures are only logged, never thrown: the path is returned even when mkdirs failed, and an
     * exception from createNewFile is caught.
     */
    @Nullable
    public final String ensureStoreDir() {
        File storeDir = CacheDirProvider.getStoreDir();
        final String path = storeDir.getAbsolutePath();
        String failReason = null;
        // 存储（私有）目录创建
        if (!storeDir.exists()) {
            if (!storeDir.mkdirs()) {
                failReason = "mkdirs fail";
            }
        } else if (storeDir.isFile()) {
            // 删除已有文件，创建文件夹
            FileSizeUtils.delete(storeDir);
            // A plain file with the directory's name would make mkdirs fail, so it is deleted
            // first; an existing directory skips both branches.
            if (!storeDir.mkdirs()) {
                failReason = "has same name file, mkdirs fail";
            }
        }
        // failReason stays null when the directory already existed or was created, so nothing is
        // logged then.
        if (failReason != null) {
            Log.e("ZebraFlutterPathPlugin", "autoMkDir fail, path: " + path + ", reason: " + failReason);
        }
        // 防止部分媒体扫描
        File noMedia = new File(v85.a(storeDir, new StringBuilder(), "/.nomedia"));
        try {
            // The marker is created once; later calls find it and leave it alone.
            if (!noMedia.exists()) {
                noMedia.createNewFile();
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        return storeDir.getAbsolutePath();
    }

    @Override
    public final void onAttachedToEngine(@NotNull FlutterPlugin.FlutterPluginBinding binding) {
        ZebraFlutterPathApi.Companion.setUp(ForegroundChecker.requireBinaryMessenger(binding, "binding", "binding.binaryMessenger"), this);
        this.pluginBinding = binding;
    }

    @Override
    public final void onDetachedFromEngine(@NotNull FlutterPlugin.FlutterPluginBinding binding) {
        ZebraFlutterPathApi.Companion.setUp(ForegroundChecker.requireBinaryMessenger(binding, "binding", "binding.binaryMessenger"), null);
    }
}
