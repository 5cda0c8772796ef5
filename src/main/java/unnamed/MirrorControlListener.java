/*
 * Player-control listener for mirror projection that acts only on single and double taps on the
 * control view. Each tap hides the feature's root container unless the lock state calls for
 * keeping it. Every other callback does nothing, and the hide-intercept query returns the
 * interface default.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.zebra.video.player.features.control.InterceptResult;
import com.zebra.video.player.features.projection.mirror.MirrorProjectionFeature;
import com.zebra.video.player.videoview.ZebraVideoPlayController;

import org.jetbrains.annotations.NotNull;

public final class MirrorControlListener implements PlayerControlListener {
    public final MirrorProjectionFeature feature;

    public MirrorControlListener(MirrorProjectionFeature mirrorProjectionFeature) {
        this.feature = mirrorProjectionFeature;
    }

    @Override
    public final void onControlViewHide() {
    }

    @Override
    public final void onControlViewShow() {
    }

    @Override
    public final void onDragProgressEnd(long position) {
    }

    @Override
    public final void onDragProgressStart(long position) {
    }

    @Override
    public final void onDraggingProgress(long position) {
    }

    @Override
    public final void onPlayButtonClick(boolean playing) {
    }

    @Override
    public final void onControlViewClick() {
        MirrorProjectionFeature mirrorProjectionFeature = this.feature;
        ZebraVideoPlayController zebraVideoPlayController = mirrorProjectionFeature.playController;
        // playController is a late-init property, so reading it before it is set throws instead of
        // continuing.
        if (zebraVideoPlayController == null) {
            Intrinsics.throwUninitializedProperty("playController");
            throw null;
        }
        boolean z = false;
        // The container is kept only in full screen, while not locked and with the controller
        // showing. Windowed mode always hides it, as does full screen while locked. A null lock
        // state in full screen counts as unlocked with no controller, so it hides too.
        if (Intrinsics.areEqual(zebraVideoPlayController.getFullScreenState().getValue(), Boolean.TRUE)) {
            PlayerLockState playerLockState = mirrorProjectionFeature.lockState;
            if (!(playerLockState != null && playerLockState.isLock())) {
                PlayerLockState playerLockState2 = mirrorProjectionFeature.lockState;
                if (playerLockState2 != null && playerLockState2.isControllerAppear()) {
                    z = true;
                }
                if (z) {
                    return;
                }
            }
        }
        mirrorProjectionFeature.hideRootContainer();
    }

    /**
     * On a double tap the container is kept only when locked with the controller showing.
     * Full-screen state is not consulted, and a null lock state hides the container.
     */
    @Override
    public final void onControlViewDoubleClick() {
        boolean z = false;
        MirrorProjectionFeature mirrorProjectionFeature = this.feature;
        PlayerLockState playerLockState = mirrorProjectionFeature.lockState;
        if (playerLockState != null && playerLockState.isLock()) {
            z = true;
        }
        if (z) {
            PlayerLockState playerLockState2 = mirrorProjectionFeature.lockState;
            if (playerLockState2 != null && playerLockState2.isControllerAppear()) {
                return;
            }
        }
        mirrorProjectionFeature.hideRootContainer();
    }

    @Override
    public final void onLockButtonClick() {
    }

    @Override
    @NotNull
    public final InterceptResult onInterceptControlViewHide() {
        // Delegates to the listener interface's default intercept result.
        return PlayerControlListener.Defaults.defaultInterceptResult();
    }
}
