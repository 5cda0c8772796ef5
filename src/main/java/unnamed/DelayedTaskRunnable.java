/*
 * Runs one of two deferred calls chosen by kind. Kind 0 passes owner and val to
 * CameraController.c. Any other kind uploads val together with owner, read as a String, through
 * DataUploader. The constructor takes owner, val and kind in that order, and owner must have the
 * type that the chosen kind casts to.
 */
package unnamed;

import androidx.camera.view.CameraController;

import com.vallenix.engine.common.util.DataUploader;

public final class DelayedTaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final int val;

    public DelayedTaskRunnable(Object owner, int val, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.val = val;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraController.c((CameraController) this.owner, this.val);
                break;
            default:
                String data = (String) this.owner;
                DataUploader.upload(this.val, data);
                break;
        }

    }
}
