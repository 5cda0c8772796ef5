/*
 * When run, writes a save progress percentage into the item view's loading dialog. The view and
 * the progress fraction are fixed at construction, so each instance shows one value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.dialog.VideoLoadingDialog;
import com.vallenix.android.zebraenglish.momentplay.ui.ZebraVideoItemView;

public final class SaveProgressRunnable implements Runnable {
    public final ZebraVideoItemView view;
    public final float progress;

    public SaveProgressRunnable(ZebraVideoItemView zebraVideoItemView, float f) {
        this.view = zebraVideoItemView;
        this.progress = f;
    }

    @Override
    public final void run() {
        int stableFlags = ZebraVideoItemView.stableFlags;
        ZebraVideoItemView zebraVideoItemView = this.view;
        Intrinsics.checkNotNullParameter(zebraVideoItemView, "this$0");
        VideoLoadingDialog loadingDialog = zebraVideoItemView.loadingDialog;
        // With no dialog, the run does nothing. Otherwise the fraction maps linearly and is
        // truncated: 0.5 gives (int) 35 + 30 = 65, 0 gives 30 and 1 gives 100.
        if (loadingDialog != null) {
            // The progress is shown in the range from 30% to 100%.
            loadingDialog.updateText("\u6b63\u5728\u4fdd\u5b58 " + ((int) (this.progress * 70) + 30) + "%");
        }
    }
}
