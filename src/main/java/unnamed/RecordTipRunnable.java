/*
 * Runs one of two deferred UI actions, chosen by kind. With kind 0 the target is a
 * PaintingRecordFragment. It animates the hand image in the record widget and then cancels the
 * fragment's tip timer task if one is set. With any other kind the target is a View, and the top
 * of its visible window frame is stored in DensityUtils.statusBarHeight.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import java.util.TimerTask;

import dormera.art.littlepainter.record.PaintingRecordFragment;

public final class RecordTipRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public RecordTipRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PaintingRecordFragment paintingRecordFragment = (PaintingRecordFragment) target;
                ImageView imageView = paintingRecordFragment.getBinding().recordWidget.imageHand;
                // A null imageHand throws here, before any animation starts.
                Intrinsics.checkNotNullExpressionValue(imageView, "imageHand");
                HandTipAnimations.animateTipHand(imageView);
                TimerTask timerTask = paintingRecordFragment.tipTimerTask;
                if (timerTask != null) {
                    timerTask.cancel();
                    break;
                }
                break;
            default:
                Rect rect = new Rect();
                ((View) target).getWindowVisibleDisplayFrame(rect);
                DensityUtils.statusBarHeight = rect.top;
                break;
        }
    }
}
