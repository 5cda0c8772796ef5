/*
 * Sets up the CameraX back camera for an UploadWritingShowCameraXFragment once the provider future
 * is ready. run checks that the fragment is still added with a view, waits on the future, builds a
 * Preview and an ImageCapture sharing one target rotation, rebinds them with an ImageAnalysis to
 * the fragment's lifecycle, and enables the takePictureBtn and flash views. Any Throwable in that
 * sequence leads to a failure path that clears imageCapture, disables flash, logs and reports the
 * error, then either posts a delayed IndexedAction or shows a toast. The fragment's retryCount is
 * shared state: success zeroes it and each failure reads it and may raise it.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.hardware.camera2.CameraManager;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.vallenix.android.quality.databinding.FragmentWritingCameraxLayoutBinding;
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessErrorLevel;
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessInfoData;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.monitor.api.AnswerProcessMonitorApi;
import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;
import com.google.common.util.concurrent.ListenableFuture;
import com.zebra.android.common.util.AppContext;
import com.zebra.service.error.report.ErrorReportServiceApi;

import java.util.concurrent.Future;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;

import dormera.writing.uploadworks.camera.UploadWritingShowCameraXFragment;

public final class InitCameraTask
implements Runnable {
    public final UploadWritingShowCameraXFragment fragment;
    /**
     * Held as a raw ListenableFuture; run casts its value to ProcessCameraProvider, so a future
     * yielding another type throws ClassCastException inside the try and takes the failure path.
     */
    public final ListenableFuture cameraProviderFuture;

    public InitCameraTask(UploadWritingShowCameraXFragment fragment, ListenableFuture cameraProviderFuture) {
        this.fragment = fragment;
        this.cameraProviderFuture = cameraProviderFuture;
    }

    @Override
    public final void run() {
        int stable = UploadWritingShowCameraXFragment.stable;
        UploadWritingShowCameraXFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Future future = this.cameraProviderFuture;
        Intrinsics.checkNotNullParameter(future, "$cameraProviderFuture");
        // A detached fragment or a missing view ends run with nothing logged, reported or posted,
        // so a future that completes late does not touch the fragment's views.
        if (!fragment.isAdded()) return;
        if (fragment.getView() == null) return;
        Object outcome;
        try {
            // get blocks the calling thread until the future completes; a failed future throws
            // ExecutionException, which the catch below handles like any other Throwable here.
            Object value = future.get();
            Intrinsics.checkNotNullExpressionValue(value, "get(...)");
            ProcessCameraProvider processCameraProvider = (ProcessCameraProvider) value;
            FragmentWritingCameraxLayoutBinding binding = fragment.binding;
            // A missing binding throws here inside the try, so it is turned into a failure like a
            // camera error.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int rotation;
            // Without a display on the camera view, rotation falls back to 1 (Surface.ROTATION_90)
            // in landscape or 0 (ROTATION_0) otherwise; with a display its own rotation is used.
            if (binding.cameraZone.getDisplay() == null) {
                if (AppContext.isLandscape()) {
                    rotation = 1;
                } else {
                    rotation = 0;
                }
            } else {
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                rotation = binding.cameraZone.getDisplay().getRotation();
            }
            // Landscape forces ROTATION_90 even when the display reports another value, e.g. a
            // display rotation of 3 becomes 1; in portrait the display's value stays.
            if (AppContext.isLandscape()) {
                rotation = 1;
            }
            UploadWritingShowCameraXFragment.getLogger().info("initCamera rotation " + rotation);
            // Aspect ratio 0 is AspectRatio.RATIO_4_3 in CameraX; the preview and the capture get
            // the same ratio and rotation.
            Preview preview = new Preview.Builder().setTargetAspectRatio(0).setTargetRotation(rotation).build();
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            preview.setSurfaceProvider(binding.cameraZone.getSurfaceProvider());
            // Capture mode 1 is CAPTURE_MODE_MINIMIZE_LATENCY. The flash mode is read from
            // flashModes at flashModeIndex, and an index outside the array throws inside the try.
            ImageCapture imageCapture = new ImageCapture.Builder().setCaptureMode(1).setTargetAspectRatio(0)
                    .setTargetRotation(rotation).setFlashMode(fragment.flashModes[fragment.flashModeIndex]).build();
            Intrinsics.checkNotNullExpressionValue(imageCapture, "build(...)");
            CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
            Intrinsics.checkNotNullExpressionValue(cameraSelector, "DEFAULT_BACK_CAMERA");
            // Clears every use case bound earlier to this provider, so a repeated run binds a
            // fresh set instead of adding to the old one.
            processCameraProvider.unbindAll();
            // The fragment is the LifecycleOwner, so the camera follows its lifecycle; a default
            // ImageAnalysis is bound as a third use case. If binding throws, e.g. for an
            // unsupported combination, the failure path runs.
            processCameraProvider.bindToLifecycle(fragment, cameraSelector, imageCapture, preview, new ImageAnalysis.Builder().build());
            // imageCapture is stored only after binding succeeded, and retryCount returns to 0, so
            // a later failure gets the delayed path again.
            fragment.imageCapture = imageCapture;
            fragment.retryCount = 0;
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.takePictureBtn.setEnabled(true);
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.flash.setEnabled(true);
            outcome = fu8.a;
        }
        catch (Throwable throwable) {
            outcome = ResultKt.createFailure(throwable);
        }
        // Only a Result.Failure carries an exception; a success outcome gives null and run ends
        // here.
        Throwable error = (outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null);
        if (error == null) return;
        // After a failure imageCapture is null and flash is disabled; takePictureBtn is left in
        // whatever state it had.
        fragment.imageCapture = null;
        // This check sits outside any try, so a missing binding at this point propagates out of
        // run instead of being reported.
        FragmentWritingCameraxLayoutBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.flash.setEnabled(false);
        String message = error.getMessage();
        // A Throwable without a message is named by its class, e.g. a bare NullPointerException
        // gives "NullPointerException".
        if (message == null) {
            message = error.getClass().getSimpleName();
        }
        Object countResult;
        try {
            Context context = fragment.getContext();
            CameraManager cameraManager;
            if (context != null) {
                cameraManager = context.getSystemService(CameraManager.class);
            } else {
                cameraManager = null;
            }
            // -1 is used when there is no context or no CameraManager; getCameraIdList can also
            // throw, e.g. CameraAccessException, and that failure becomes -1 as well.
            countResult = cameraManager == null ? -1 : cameraManager.getCameraIdList().length;
        }
        catch (Throwable throwable) {
            countResult = ResultKt.createFailure(throwable);
        }
        Integer fallbackCount = -1;
        Object count = (countResult instanceof kotlin.Result.Failure) ? fallbackCount : countResult;
        Pair[] reportPairs = new Pair[4];
        Pair[] logPairs = new Pair[4];
        // count is always a boxed Integer here, either the id list length or -1.
        int cameraIdCount = ((Number) count).intValue();
        UploadWritingShowCameraXFragment.getLogger().error("initCamera failed: " + message + ", cameraIdCount=" + cameraIdCount);
        Lazy<SlsClog> lazyClog = SlsClog.lazyInstance;
        // The same four values go to the SLS log (key errorMsg) and to the answer-process reporter
        // (key errorMessage), both taking retryCount before any increment below.
        logPairs[0] = new Pair<>("errorMsg", message);
        String retryCount = String.valueOf(fragment.retryCount);
        logPairs[1] = new Pair<>("retryCount", retryCount);
        String idCount = String.valueOf(cameraIdCount);
        logPairs[2] = new Pair<>("cameraIdCount", idCount);
        String hasPermission = String.valueOf(fragment.hasCameraPermission());
        logPairs[3] = new Pair<>("hasPermission", hasPermission);
        SlsClog.Companion.log("debug/UploadWritingShowCameraXFragment/initCamera/fail", logPairs);
        AnswerProcessMonitorApi answerProcessReporter = ErrorReportServiceApi.INSTANCE.getAnswerProcessReporter();
        AnswerProcessErrorLevel level = AnswerProcessErrorLevel.P1;
        AnswerProcessInfoData data = fragment.getAnswerProcessInfoData();
        reportPairs[0] = new Pair<>("errorMessage", message);
        String reportRetryCount = String.valueOf(fragment.retryCount);
        reportPairs[1] = new Pair<>("retryCount", reportRetryCount);
        String reportIdCount = String.valueOf(cameraIdCount);
        reportPairs[2] = new Pair<>("cameraIdCount", reportIdCount);
        String reportHasPermission = String.valueOf(fragment.hasCameraPermission());
        reportPairs[3] = new Pair<>("hasPermission", reportHasPermission);
        answerProcessReporter.errorLogic("cameraInitError", level, data, reportPairs);
        int retries = fragment.retryCount;
        // Retry once after a short delay, then tell the user
        if (retries < 1) {
            // A retryCount of 0 becomes 1 and an IndexedAction built with the fragment and 2 is
            // posted on cameraZone after 500 ms; at 1 or more control falls through to the toast.
            // Example: a first failure posts, and a second failure with no success between shows
            // the toast.
            fragment.retryCount = retries + 1;
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.cameraZone.postDelayed(new IndexedAction(fragment, 2), 500L);
            return;
        }
        // Reached only once the delayed path is used up; showToast gets 2000 and the fixed
        // message.
        ZebraToastUtilKt.showToast(2000, "\u76f8\u673a\u6253\u5f00\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5/\u53ef\u4ece\u76f8\u518c\u9009\u62e9");
    }
}
