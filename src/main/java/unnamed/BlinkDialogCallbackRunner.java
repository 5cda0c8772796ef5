/*
 * Runnable that, when run, invokes the dialog's callback if one is set at that moment.
 */
package unnamed;

import com.vallenix.android.zebraenglish.episode.dialog.BlinkDialog;

public final class BlinkDialogCallbackRunner implements Runnable {
    public final BlinkDialog dialog;

    public BlinkDialogCallbackRunner(BlinkDialog blinkDialog) {
        this.dialog = blinkDialog;
    }

    @Override
    public final void run() {
        // The callback is read when the runnable runs, not at construction, so a callback set or
        // cleared later is respected.
        BlinkCallback callback = this.dialog.callback;
        if (callback != null) {
            callback.call();
        }
    }
}
