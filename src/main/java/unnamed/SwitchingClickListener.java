/*
 * One click listener serving two targets, chosen by kind. Kind 0 marks a live enhanced card's
 * click area as commodity and replays the card's own click. Any other kind moves a painting camera
 * fragment to its next flash mode, applies it to the image capture, and sets the flash icon from
 * the mode the capture then reports.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.camera.core.ImageCapture;

import com.vallenix.android.zebraenglish.sale.view.enhanced.BaseLiveEnhancedCardItemView;

import dormera.art.littlepainter.camera.PaintingCameraXFragment;

public final class SwitchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The target must match kind: 0 needs a BaseLiveEnhancedCardItemView, any other value a
     * PaintingCameraXFragment, or the cast in onClick throws ClassCastException.
     */
    public SwitchingClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int cardFlag = BaseLiveEnhancedCardItemView.staticFlag;
                BaseLiveEnhancedCardItemView baseLiveEnhancedCardItemView = (BaseLiveEnhancedCardItemView) obj;
                Intrinsics.checkNotNullParameter(baseLiveEnhancedCardItemView, "this$0");
                // Set before callOnClick so the value is in place while the card's click handling
                // runs.
                baseLiveEnhancedCardItemView.clickArea = "commodity";
                baseLiveEnhancedCardItemView.callOnClick();
                return;
            default:
                PaintingCameraXFragment paintingCameraXFragment = (PaintingCameraXFragment) obj;
                Intrinsics.checkNotNullParameter(paintingCameraXFragment, "this$0");
                PaintingCameraXFragment.getLogger().log("click flash");
                Integer[] numArr = paintingCameraXFragment.flashModes;
                // The index wraps after the last mode: with three modes, index 2 becomes 3, which
                // is then reset to 0.
                int nextIndex = paintingCameraXFragment.flashModeIndex + 1;
                paintingCameraXFragment.flashModeIndex = nextIndex;
                if (nextIndex >= numArr.length) {
                    paintingCameraXFragment.flashModeIndex = 0;
                }
                // With no ImageCapture, the index still advances but no mode is applied and the
                // icon is left as it was.
                ImageCapture imageCapture = paintingCameraXFragment.imageCapture;
                if (imageCapture != null) {
                    imageCapture.setFlashMode(numArr[paintingCameraXFragment.flashModeIndex]);
                }
                Integer valueOf = null;
                // The icon follows the mode read back from ImageCapture, not the array entry.
                ImageCapture imageCapture2 = paintingCameraXFragment.imageCapture;
                if (imageCapture2 != null) {
                    valueOf = Integer.valueOf(imageCapture2.getFlashMode());
                }
                // CameraX flash constants: 2 is off and shows the closed icon, 0 is auto and shows
                // the auto icon, 1 is on and shows the open icon; any other value leaves the icon
                // unchanged.
                if (valueOf == null || valueOf.intValue() != 2) {
                    if (valueOf == null || valueOf.intValue() != 0) {
                        if (valueOf != null && valueOf.intValue() == 1) {
                            paintingCameraXFragment.getBinding().flash.setImageResource(CameraDrawables.flash_open);
                            return;
                        }
                        return;
                    }
                    paintingCameraXFragment.getBinding().flash.setImageResource(CameraDrawables.flash_auto);
                    return;
                }
                paintingCameraXFragment.getBinding().flash.setImageResource(CameraDrawables.flash_close);
                return;
        }
    }
}
