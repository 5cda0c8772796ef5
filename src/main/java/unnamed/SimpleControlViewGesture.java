/*
 * Gesture listener for the simple control view. It lets touches and drags pass by returning false,
 * and ignores double clicks. On a single click it logs the pause and controller state and notifies
 * every registered control listener. It then either keeps the controller shown while the video is
 * paused, or toggles it between shown and hidden.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.MotionEvent;
import android.view.View;

import com.zebra.video.player.VideoLogger;
import com.zebra.video.player.features.control.ControlGesture;

import org.jetbrains.annotations.NotNull;

import dormera.music.composition.feature.SimpleControlView;

public final class SimpleControlViewGesture implements ControlGesture.Listener {

    public final SimpleControlView controlView;

    public SimpleControlViewGesture(SimpleControlView controlView) {
        this.controlView = controlView;
    }

    @Override
    public final boolean onTouchDown(@NotNull MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Returning false leaves the touch unconsumed for other handlers.
        return false;
    }

    @Override
    public final boolean onHorizontalDrag(float f, boolean z) {
        return false;
    }

    @Override
    public final boolean onTouchUp(@NotNull MotionEvent motionEvent, boolean z) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        return false;
    }

    @Override
    public final boolean onVerticalDrag(float f) {
        return false;
    }

    @Override
    public final void onDoubleClick() {
    }

    @Override
    public final void onSingleClick() {
        VideoLoggerCompanion companion = VideoLogger.Companion;
        SimpleControlView simpleControlView = this.controlView;
        VideoLogger.log("SimpleControlView",
                "DefaultControlViewGesture onSingleClick, mVideoPause=" + SimpleControlView.isVideoPaused(simpleControlView)
                + " isCustomControlAppear= " + simpleControlView.isCustomControlAppear);
        // All listeners are notified before the controller state changes.
        for (PlayerControlListener listener : (Iterable<PlayerControlListener>) simpleControlView.controlListeners) {
            listener.onControlViewClick();
        }
        // While the video is paused and the controller is marked as showing, a click never hides
        // it.
        if (SimpleControlView.isVideoPaused(simpleControlView)) {
            boolean appear = simpleControlView.isCustomControlAppear;
            if (appear) {
                if (appear) {
                    View root = simpleControlView.binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // A value of 0 is View.VISIBLE. Example: paused, marked showing and root
                    // visible means nothing happens; if the root is hidden, the controller is
                    // shown again.
                    if (root.getVisibility() == 0) {
                        return;
                    }
                    simpleControlView.showController("user onSingleClick, isControllerAppear=true but binding.root.isVisible=false");
                }
                return;
            }
        }
        // Outside the paused-and-showing case, the click toggles: a showing controller is hidden
        // and a hidden one is shown.
        if (simpleControlView.isCustomControlAppear) {
            simpleControlView.hideController("user onSingleClick");
        } else {
            simpleControlView.showController("user onSingleClick");
        }
    }
}
