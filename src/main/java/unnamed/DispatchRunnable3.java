/*
 * Runnable that, when run, switches on its integer kind to choose what to do with the stored
 * target, so one class can carry several different deferred calls. Kinds 0, 1 and 2 cast the
 * target to ChnEssayLineQuestionView, ProcessCameraProvider or SurfaceEdge and pass it to a static
 * method of that type. Every other kind casts it to AppStartMetrics and posts a new
 * TaskDispatchRunnable of kind 4 to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.lifecycle.ProcessCameraProvider;

import io.sentry.android.core.performance.AppStartMetrics;

import galrinia.chn.linepictext.ChnEssayLineQuestionView;

public final class DispatchRunnable3 implements Runnable {

    /**
     * Must match the runtime type of target, because a mismatch throws ClassCastException inside
     * run rather than at construction.
     */
    public final int kind;

    public final Object target;

    public DispatchRunnable3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ChnEssayLineQuestionView.onPostedLayout((ChnEssayLineQuestionView) this.target);
                break;
            case 1:
                ProcessCameraProvider.b((ProcessCameraProvider) this.target);
                break;
            case 2:
                SurfaceEdge.a((SurfaceEdge) this.target);
                break;
            default:
                final AppStartMetrics appStartMetrics = (AppStartMetrics) this.target;
                // Throws NullPointerException when target is null, before any Handler is built.
                appStartMetrics.getClass();
                // The posted task runs later on the main thread, after this run returns, whatever
                // thread this one ran on.
                new Handler(Looper.getMainLooper()).post(new TaskDispatchRunnable(appStartMetrics, 4));
                break;
        }
    }
}
