/*
 * Packs several unrelated deferred actions into one Runnable. The constructor stores a target
 * object and an integer kind, and run() switches on the kind to cast the target and act on it.
 * Kinds 0 to 5 each have their own case, and every other value falls to the default case. The
 * target must therefore match the type its kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.hardware.Camera;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.vallenix.android.zebraenglish.episode.fragment.WordHamsterPageFragment;
import com.vallenix.zebra.live.conan.large.ConanLargeReplayActivity;

import io.sentry.android.core.SystemEventsBreadcrumbsIntegration;

import org.cocos2dx.cpp.activity.CocosCameraActivity;

public final class CallbackRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public CallbackRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CocosCameraActivity.handleCamera((Camera) this.target);
                return;
            case 1:
                ConanLargeReplayActivity.handleReplay((ConanLargeReplayActivity) this.target);
                return;
            case 2:
                ((EncoderCallback) this.target).onEncodeStop();
                return;
            case 3:
                // Kind 3 reports the overlay-permission result once, and only while the fragment
                // is attached to an activity; if getActivity() returns null, nothing happens and
                // the static callback stays set.
                OverlayPermissionFragment permissionFragment = (OverlayPermissionFragment) this.target;
                OverlayPermissionCallback pendingCallback = OverlayPermissionFragment.callback;
                Intrinsics.checkNotNullParameter(permissionFragment, "this$0");
                Activity activity = permissionFragment.getActivity();
                if (activity != null) {
                    boolean isOverlayPermissionGranted = AppUtils.isOverlayPermissionGranted(activity);
                    String message = Intrinsics.stringPlus("PermissionFragment onActivityResult: ", isOverlayPermissionGranted);
                    Intrinsics.checkNotNullParameter(message, "msg");
                    Intrinsics.checkNotNullParameter(message.toString(), "msg");
                    OverlayPermissionCallback overlayPermissionCallback = OverlayPermissionFragment.callback;
                    if (overlayPermissionCallback != null) {
                        overlayPermissionCallback.permissionResult(isOverlayPermissionGranted);
                    }
                    // Clearing the static callback after the call means a later run cannot deliver
                    // the result twice.
                    OverlayPermissionFragment.callback = null;
                    // commitAllowingStateLoss lets the removal go through even after the activity
                    // has saved its state, where a plain commit would throw.
                    permissionFragment.getFragmentManager().beginTransaction().remove(permissionFragment)
                            .commitAllowingStateLoss();
                    return;
                }
                return;
            case 4:
                SurfaceRequest.d((SurfaceRequest) this.target);
                return;
            case 5:
                WordHamsterPageFragment hamsterFragment = (WordHamsterPageFragment) this.target;
                float pageScale = WordHamsterPageFragment.pageScale;
                Intrinsics.checkNotNullParameter(hamsterFragment, "this$0");
                hamsterFragment.logger.info("justHide auto=true", new Object[0]);
                // Kind 5 acts only while the page is marked shown; shown is set false before the
                // text page at curTextIdx is hidden, so a repeated run does nothing.
                if (hamsterFragment.shown) {
                    hamsterFragment.shown = false;
                    hamsterFragment.allTextPages.get(hamsterFragment.curTextIdx).hide(true);
                    return;
                }
                return;
            default:
                SystemEventsBreadcrumbsIntegration integration = (SystemEventsBreadcrumbsIntegration) this.target;
                SystemEventsBreadcrumbsIntegration.a observer = integration.c;
                // In the default case the observer is removed from the process lifecycle only when
                // one is stored; the field is nulled either way.
                if (observer != null) {
                    ProcessLifecycleOwner.get().getLifecycle().removeObserver(observer);
                }
                integration.c = null;
                return;
        }
    }
}
