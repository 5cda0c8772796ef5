/*
 * A Runnable that picks one of five small jobs by kind and casts target to what that job needs.
 * The jobs are: tell an audio source a connection is starting, set up and bind camera preview and
 * image analysis for a scanner, close a camera device, run a group-chat callback, or report a
 * canceled WeChat share.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.hardware.camera2.CameraDevice;
import android.util.Log;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.vallenix.android.zebraenglish.record.AudioRecognizerHelper;
import com.vallenix.zebra.live.conan.group.chat.HandlerGroupChatScheduler;
import com.zebra.service.share.WeChatShareLaunchResult;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

public final class SwitchRunnable implements Runnable {
    /**
     * 0 to 3 pick the first four jobs, and any other value reports a canceled share.
     */
    public final int kind;
    public final Object target;

    /**
     * Shared by every instance, so frames from all scanners are analysed one after another on one
     * background thread.
     */
    private static final ExecutorService ANALYSIS_EXECUTOR = Executors.newSingleThreadExecutor();

    public SwitchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRecognizerHelper helper = (AudioRecognizerHelper) this.target;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                // audioSource is read through get() and may yield null, in which case nothing is
                // notified.
                AudioSourceProvider audioSourceProvider = (AudioSourceProvider) helper.audioSource.get();
                if (audioSourceProvider != null) {
                    audioSourceProvider.onConnectStart();
                }
                return;
            case 1:
                com.king.camera.scan.a cameraScan = (com.king.camera.scan.a) this.target;
                cameraScan.getClass();
                try {
                    // Each use case is obtained by passing a fresh builder to f.
                    CameraSelector cameraSelector = cameraScan.f.a(new CameraSelector.Builder());
                    Preview preview = cameraScan.f.c(new Preview.Builder());
                    preview.setSurfaceProvider(cameraScan.c.getSurfaceProvider());
                    ImageAnalysis imageAnalysis = cameraScan.f.b(new ImageAnalysis.Builder().setOutputImageFormat(1).setBackpressureStrategy(0));
                    // Frames are analysed on a shared single-thread executor, off the calling
                    // thread.
                    imageAnalysis.setAnalyzer(ANALYSIS_EXECUTOR, new CameraScanAnalyzer(cameraScan));
                    // A non-null e means a camera was bound on an earlier run, so every use case
                    // is unbound before binding again.
                    if (cameraScan.e != null) {
                        ((ProcessCameraProvider) cameraScan.d.get()).unbindAll();
                    }
                    // The returned camera is stored in e, and the check above reads it on the next
                    // run.
                    cameraScan.e = ((ProcessCameraProvider) cameraScan.d.get()).bindToLifecycle(cameraScan.b, cameraSelector, preview, imageAnalysis);
                } catch (Exception e) {
                    // Any setup failure is only logged, so run returns normally, possibly after
                    // the old binding was already removed.
                    Log.e(AppHelper.callerTag(), Log.getStackTraceString(e));
                }
                return;
            case 2:
                ((CameraDevice) this.target).close();
                return;
            case 3:
                // The callback is handed to HandlerGroupChatScheduler.runCallback rather than
                // invoked here.
                HandlerGroupChatScheduler.runCallback((Function0) this.target);
                return;
            default:
                WeChatShareLaunchResult result = WeChatShareLaunchResult.CANCELED;
                // Every other kind reports CANCELED to the target listener.
                WeChatShareDispatcher.notifyResult((WeChatShareListener) this.target, result);
                return;
        }
    }
}
