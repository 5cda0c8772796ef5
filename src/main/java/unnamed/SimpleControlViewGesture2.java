/*
 * Handles gestures on a video control view, where only a single click has an effect. It logs the
 * click, notifies every registered control listener, and then shows or hides the controller. The
 * other callbacks return false so those events are not consumed, and a double click does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.MotionEvent;
import android.view.View;

import com.zebra.video.player.VideoLogger;
import com.zebra.video.player.features.control.ControlGesture;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import dormera.englishreading.SimpleControlView;

public final class SimpleControlViewGesture2 implements ControlGesture.Listener {

    public final SimpleControlView controlView;

    public SimpleControlViewGesture2(SimpleControlView view) {
        controlView = view;
    }

    @Override
    public final boolean onTouchEvent(@NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return false;
    }

    @Override
    public final boolean onScroll(float offsetX, boolean horizontal) {
        return false;
    }

    @Override
    public final boolean onLongPressEvent(@NotNull MotionEvent event, boolean isEnd) {
        Intrinsics.checkNotNullParameter(event, "event");
        return false;
    }

    @Override
    public final void onDoubleClick() {
    }

    @Override
    public final boolean onFling(float velocityX) {
        return false;
    }

    @Override
    public final void onSingleClick() {
        VideoLogger.log("SimpleControlView", "DefaultControlViewGesture onSingleClick, mVideoPause=" + SimpleControlView.isVideoPaused(controlView) + " isCustomControlAppear= " + controlView.isControllerAppear);
        Iterator<PlayerControlListener> it = ((Iterable<PlayerControlListener>) controlView.controlListeners).iterator();
        while (it.hasNext()) {
            it.next().onControlViewClick();
        }
        // While the video is paused and the controller is flagged as shown, a click never hides
        // it; at most it re-shows a controller whose root view is not visible.
        if (SimpleControlView.isVideoPaused(controlView)) {
            if (controlView.isControllerAppear) {
                if (controlView.isControllerAppear) {
                    View root = controlView.binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // 0 is View.VISIBLE. A visible root needs no action; otherwise the flag and
                    // the view disagree, and showController brings the view back in line.
                    if (root.getVisibility() == 0) {
                        return;
                    }
                    controlView.showController("user onSingleClick, isControllerAppear=true but binding.root.isVisible=false");
                    return;
                }
                return;
            }
        }
        // Reached when the video is playing, or when it is paused with the controller hidden; in
        // both cases the click toggles the controller.
        if (controlView.isControllerAppear) {
            controlView.hideController("user onSingleClick");
        } else {
            controlView.showController("user onSingleClick");
        }
    }
}
