/*
 * Shows a camera preview to Flutter through a texture. When the plugin is attached to an engine,
 * it keeps the binding and registers itself with the messenger as the CameraHostApi handler.
 * startPreview creates a surface texture from the binding's registry and builds a record config
 * around that texture. It then creates the record engine, starts the camera preview and returns
 * the texture id. stopPreview undoes those steps in reverse. When the engine reports that
 * recording stopped, any callback stored in pendingCallback gets the engine's string once, and the
 * field is then cleared.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.View;

import com.vallenix.engine.sdk.api.EngineSdk;
import com.vallenix.engine.sdk.api.RecordConfig;
import com.vallenix.engine.sdk.api.RecordEngine;
import com.vallenix.engine.sdk.api.RecordEngineCallback;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.view.TextureRegistry;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CameraPlugin implements FlutterPlugin, CameraHostApi {

    /**
     * Created by startPreview and released by stopPreview, so it is null before the first start
     * and after each stop.
     */
    @Nullable
    public TextureRegistry.SurfaceTextureEntry surfaceEntry;
    /**
     * Preview size in pixels, taken from the config on each start and used for both the texture
     * buffer and the record config.
     */
    public int previewWidth = 0;
    public int previewHeight = 0;
    /**
     * Set in onAttachedToEngine, and startPreview reads the texture registry through it, so
     * attaching must happen before any preview starts.
     */
    public FlutterPluginBinding binding;

    @Nullable
    public RecordStopCallback pendingCallback;

    public final long startPreview(@NotNull PreviewConfig config) {
        this.surfaceEntry = binding.getTextureRegistry().createSurfaceTexture();
        SurfaceTexture surfaceTexture = surfaceEntry.surfaceTexture();
        previewWidth = (int) config.width;
        previewHeight = (int) config.height;
        // Sizes the texture's image buffers to the same width and height that setPreviewSize
        // receives below.
        surfaceTexture.setDefaultBufferSize(previewWidth, previewHeight);
        // The solo entry uses the separate aWidth and aHeight fields of the config plus 0, and the
        // bitrate is passed on as given.
        RecordConfig recordConfig = new RecordConfig.Builder()
                .solo(config.aWidth, config.aHeight, 0)
                .setvBitrateCfgFromServer(config.bitrate)
                .setPreviewSize(previewWidth, previewHeight)
                .setSurfaceConfig(surfaceTexture)
                .build();
        // Of all the engine events, only record stop and error have effects here; every other
        // callback is empty.
        EngineSdk.createRecordEngine(recordConfig, new RecordEngineCallback() {
            @Override public void onPreviewStart(boolean b) {}
            @Override public void onChorusVideoPrepared() {}
            @Override public void onSoloAudioPrepared() {}
            @Override public void onSoloPIPPrepared() {}
            @Override public void onRecordStart() {}
            @Override public void onRecordStop(String it) {
                // Reads the field once into a local, so the null check and the invoke act on the
                // same callback.
                RecordStopCallback callback = pendingCallback;
                if (callback != null) {
                    // The engine's string is wrapped as a Kotlin Result before it is handed over.
                    callback.invoke(Result.box_impl(it));
                }
                // Cleared even when no callback was set, so a later stop event only reaches a
                // callback stored after this one.
                pendingCallback = null;
            }
            @Override public void onRecordPause() {}
            @Override public void onRecordResume() {}
            @Override public void onCameraSwitchDone(boolean b) {}
            @Override public void onError(int i) {
                LogUtils.logWithCode(i, "RecordEngine onError: ", "YLCameraPlugin");
            }
            @Override public void onRecordDeleteLastDone(int i) {}
            @Override public void onRecordKSongAACFileFinished(String it) {}
            @Override public void onAIResourceLoaded(int i) {}
            @Override public void onInstructionStart(String it) {}
            @Override public void onSoundStart(String it) {}
            @Override public void onSoundEnd(String it) {}
            @Override public void onSceneStart(String it) {}
            @Override public void onSceneEnd(String it) {}
            @Override public void onInstructionEnd(String it) {}
            @Override public void onRenderViewReady(@Nullable View view) {}
        });
        RecordEngine.startCameraPreview();
        TextureRegistry.SurfaceTextureEntry entry = surfaceEntry;
        // The texture id is what the Dart side uses to display the preview, and -1 comes back if
        // the field is null at this point.
        return entry != null ? entry.id() : -1L;
    }

    public final void stopPreview() {
        // Stops the preview, destroys the engine, then releases the texture, which is the reverse
        // of the start order.
        RecordEngine.stopCameraPreview();
        EngineSdk.destroyRecordEngine();
        TextureRegistry.SurfaceTextureEntry entry = surfaceEntry;
        // The null check lets this run when no texture was created or it was already released.
        if (entry != null) {
            entry.release();
        }
        surfaceEntry = null;
    }

    @Override
    public void onAttachedToEngine(@NotNull FlutterPluginBinding flutterPluginBinding) {
        binding = flutterPluginBinding;
        BinaryMessenger messenger = flutterPluginBinding.getBinaryMessenger();
        Intrinsics.checkNotNullExpressionValue(messenger, "getBinaryMessenger(...)");
        CameraHostApi.DEFAULT.getClass();
        // Hands this plugin to the generated setup together with the messenger taken from the
        // binding.
        CameraHostApi.CameraHostApiSetup.setUp(messenger, this);
    }

    @Override
    public void onDetachedFromEngine(@NotNull FlutterPluginBinding binding) {
        BinaryMessenger messenger = binding.getBinaryMessenger();
        Intrinsics.checkNotNullExpressionValue(messenger, "getBinaryMessenger(...)");
        CameraHostApi.DEFAULT.getClass();
        // Repeats the setup call with null in place of this plugin, then tears down any preview.
        CameraHostApi.CameraHostApiSetup.setUp(messenger, null);
        stopPreview();
    }
}
