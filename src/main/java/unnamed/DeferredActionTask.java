/*
 * Runs one of three deferred actions, chosen by the type code given to the constructor, and casts
 * the target and argument to the classes that case expects. Type 0 sizes a quiz progress score
 * range from the root layout's width. Type 1 starts a Wi-Fi scan on a pen device, but only if its
 * connect callback is still the pending scan client. Any other type passes a recorder and source
 * state to Recorder.g.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.camera.video.Recorder;
import androidx.camera.video.VideoOutput;

import com.vallenix.android.zebraenglish.readingpen.PenConnectManager;

import newquiz.framework.QuizPageController;

public final class DeferredActionTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;

    /**
     * Argument order differs from field order: obj becomes target, obj2 becomes arg, and i2
     * becomes type. If type and object classes do not match, run fails with ClassCastException.
     */
    public DeferredActionTask(Object obj, Object obj2, int i2) {
        this.type = i2;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                QuizPageController controller = (QuizPageController) this.target;
                View view = (View) this.arg;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(view, "$rootLayout");
                controller.logger.log("adjustUI, rootLayoutWidth=" + view.getWidth());
                // A third of the root width, or 220dp while the layout has no width yet
                int width = view.getWidth() > 0 ? (int) (view.getWidth() * 0.33F) : DisplayUtils.dp2px(220);
                // Example: a 900px-wide root gives (int)(900 * 0.33) = 297px. The second argument
                // is 10dp converted to px. With no progress controller, nothing is sized.
                QuestionProgressController progressController = controller.quizHost.getProgressController();
                if (progressController != null) {
                    progressController.setScoreRange(width, DisplayUtils.dp2px(10));
                    return;
                }
                return;
            case 1:
                PenConnectManager penConnectManager = (PenConnectManager) this.target;
                ConnectCallback connectCallback = (ConnectCallback) this.arg;
                Intrinsics.checkNotNullParameter(connectCallback, "$client");
                // Cleared first, so the pending task reference is dropped even when the checks
                // below skip the scan.
                penConnectManager.pendingTask = null;
                // Skips the scan if another client replaced the scan client after this task was
                // posted, or if this client is no longer connected.
                if (connectCallback == penConnectManager.scanClient && penConnectManager.isConnected(connectCallback)) {
                    penConnectManager.scanClient = null;
                    PenClient penClient = connectCallback.device;
                    // The scan runs on the device's own executor, not on the thread that runs this
                    // task.
                    penClient.executor.submit(new WifiScanTask(penClient));
                    PenConnectManager.getLogger().log("requestDeviceWifiScan");
                    return;
                }
                return;
            default:
                Recorder.g((Recorder) this.target, (VideoOutput.SourceState) this.arg);
                return;
        }
    }
}
