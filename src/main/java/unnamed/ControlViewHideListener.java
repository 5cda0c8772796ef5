/*
 * Player control listener that reacts only to the control view hiding, by marking the owner's
 * overlay as not showing. Every other callback does nothing. Hide interception returns the
 * interface's default result.
 */
package unnamed;

import com.zebra.video.player.features.control.InterceptResult;

import org.jetbrains.annotations.NotNull;

public final class ControlViewHideListener implements PlayerControlListener {
    public final ControlOverlayHelper owner;

    public ControlViewHideListener(ControlOverlayHelper overlayHelper) {
        this.owner = overlayHelper;
    }

    @Override
    public final void onControlViewClick() {
    }

    @Override
    public final void onControlViewDoubleClick() {
    }

    @Override
    public final void onControlViewHide() {
        ControlOverlayHelper overlayHelper = this.owner;
        // Passes the owner's own overlay field back to it, so the helper updates the state of the
        // overlay it holds.
        overlayHelper.setShowing(overlayHelper.overlay, false);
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
    @NotNull
    public final InterceptResult onInterceptControlViewHide() {
        // Leaves the hide decision to the shared default instead of blocking or forcing the hide.
        return PlayerControlListener.Defaults.defaultInterceptResult();
    }

    @Override
    public final void onLockButtonClick() {
    }

    @Override
    public final void onPlayButtonClick(boolean play) {
    }
}
