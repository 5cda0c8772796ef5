/*
 * Packs one of four deferred calls into a Runnable, and caseId picks which one runs. Cases 0, 1
 * and 2 pass target and argument to AudioSource.d, DefaultSurfaceProcessor.j and Preview.b. Any
 * other value retries a web page load. Both objects must match the types cast in the chosen
 * branch.
 */
package unnamed;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;

import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;
import com.vallenix.android.zebraenglish.webapp.kernel.WebAppKernelContract$ContractView;
import com.zebra.curry.resources.LangUtils;

public final class DelegatingRunnable2 implements Runnable {
    public final int caseId;
    public final Object target;
    public final Object argument;

    public DelegatingRunnable2(Object target, Object argument, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    private final void run0() {
        AudioSource.d((AudioSource) this.target, (BufferProvider) this.argument);
    }

    private final void run1() {
        DefaultSurfaceProcessor.j((DefaultSurfaceProcessor) this.target, (SurfaceOutput) this.argument);
    }

    private final void run2() {
        Preview.b((Preview) this.target, (CameraInternal) this.argument);
    }

    private final void run3() {
        WebAppKernelContract$ContractView view = (WebAppKernelView) this.target;
        WebAppKernelViewModel viewModel = (WebAppKernelViewModel) this.argument;

        boolean networkAvailable = BaseTag.isNetworkAvailable();
        WebAppPageState pageState = viewModel.pageState;
        // With network, the failure view is hidden and the current page URL is loaded again with
        // true as the second argument. Without network, only a toast with the network-failed
        // string is shown.
        if (networkAvailable) {
            view.getFailedView().hide();
            viewModel.load((String) pageState.getUrl().getValue(), true);
        } else {
            ZebraToastUtilKt.showToast(2000, LangUtils.getString(CommonStrings.zebra_common_network_failed), false);
        }
        // Built and dispatched in both branches, so a Reload action carrying the current URL and
        // viewModel.pageSource goes out even when the device is offline.
        WebAppAction.Reload reload = new WebAppAction.Reload((String) pageState.getUrl().getValue(), viewModel.pageSource);
        viewModel.actionDispatcher.dispatch(reload);
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                run0();
                return;
            case 1:
                run1();
                return;
            case 2:
                run2();
                return;
            default:
                run3();
                return;
        }
    }
}
