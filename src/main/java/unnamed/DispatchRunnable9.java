/*
 * Packages one of four deferred actions as a Runnable, so the action can be posted and run later.
 * The constructor stores two objects and a kind, and run casts the objects to the types that kind
 * expects. Kinds 0 and 2, and any value without its own case, forward both objects to a static
 * library method. Kind 1 positions a hand image over an item view inside a fragment's top-left
 * container.
 */
package unnamed;

import android.location.Location;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import galrinia.eng.causeeffect.CauseEffectItemView;
import galrinia.eng.causeeffect.EngCauseEffectFragment;

/**
 * Runs one of several deferred actions on two captured objects, chosen by {@code kind}.
 */
public final class DispatchRunnable9 implements Runnable {
    /**
     * Picks the branch in run: 0, 1 and 2 have their own cases, and any other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * Passed as the first argument of the chosen action: the camera control, the fragment, the
     * consumer or the event dispatcher.
     */
    public final Object first;
    public final Object second;

    /**
     * The argument order is first, second, kind. If the objects don't match what the kind expects,
     * the casts in run throw ClassCastException.
     */
    public DispatchRunnable9(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // obj holds second and obj2 holds first, and each case passes first before second.
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.kind) {
            case 0:
                Camera2CameraControlImpl.e((Camera2CameraControlImpl) obj2, (CameraCaptureCallback) obj);
                return;
            case 1:
                KProperty<Object>[] kPropertyArr = EngCauseEffectFragment.delegatedProperties;
                EngCauseEffectFragment engCauseEffectFragment = (EngCauseEffectFragment) obj2;
                Intrinsics.checkNotNullParameter(engCauseEffectFragment, "this$0");
                CauseEffectItemView causeEffectItemView = (CauseEffectItemView) obj;
                // Returns without touching any views when the fragment is detached or not added,
                // so a run that arrives after the fragment left its host changes nothing.
                if (engCauseEffectFragment.isDetached() || !engCauseEffectFragment.isAdded()) {
                    return;
                }
                // Place the hand image relative to the item inside the top-left container.
                float y = engCauseEffectFragment.getBinding().leftTopContainer.getY() + causeEffectItemView.getY() + ((float) DensityUtils.dpToPx(16));
                // Left margin works the same way with a 134 dp offset; the float sum is truncated
                // to int when assigned.
                float x = engCauseEffectFragment.getBinding().leftTopContainer.getX() + causeEffectItemView.getX() + ((float) DensityUtils.dpToPx(134));
                View imageView = engCauseEffectFragment.getBinding().imageHand;
                ViewGroup.LayoutParams layoutParams = engCauseEffectFragment.getBinding().imageHand.getLayoutParams();
                if (layoutParams != null) {
                    // Margins are applied only when the params are MarginLayoutParams; otherwise
                    // the params pass through unchanged.
                    ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    if (marginLayoutParams != null) {
                        marginLayoutParams.topMargin = (int) y;
                    }
                    ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    if (marginLayoutParams2 != null) {
                        marginLayoutParams2.leftMargin = (int) x;
                    }
                }
                // Setting the params back on the view makes it lay out again with the new margins.
                imageView.setLayoutParams(layoutParams);
                return;
            case 2:
                LocationManagerCompat.a((Consumer) obj2, (Location) obj);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) obj2, (Surface) obj);
                return;
        }
    }
}
