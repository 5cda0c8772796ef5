/*
 * Keeps the add-to-course view's controls in step with the video control bar: when the player's
 * controls show or hide, the feature's add-to-course view shows or hides its controls too. This
 * happens only if that view exists and reports itself available. Every other control event is
 * ignored, and hide interception falls back to the listener interface's default result. The
 * listener holds only the feature and reads its view field again on each event, so a view attached
 * or replaced later is still picked up.
 */
package unnamed;

import com.vallenix.android.encyclopedia.episode.fragment.videoNew.feature.pediaAddToCourse.PediaAddToCourseFeature;
import com.vallenix.android.encyclopedia.episode.fragment.videoNew.feature.pediaAddToCourse.PediaAddToCourseView;
import com.zebra.video.player.features.control.InterceptResult;

import org.jetbrains.annotations.NotNull;

public final class AddToCourseControlListener implements VideoControlListener {

    /**
     * Feature whose addToCourseView is read on each show or hide event; that field can be null,
     * and both handlers then do nothing.
     */
    public final PediaAddToCourseFeature feature;

    public AddToCourseControlListener(PediaAddToCourseFeature pediaAddToCourseFeature0) {
        this.feature = pediaAddToCourseFeature0;
    }

    @Override  // unnamed.VideoControlListener
    public void onControlViewClick() {
    }

    @Override  // unnamed.VideoControlListener
    public void onControlViewDoubleClick() {
    }

    @Override  // unnamed.VideoControlListener
    public void onControlViewHide() {
        PediaAddToCourseFeature pediaAddToCourseFeature0 = this.feature;
        PediaAddToCourseView pediaAddToCourseView0 = pediaAddToCourseFeature0.addToCourseView;
        // When the view is missing or not available, nothing changes, so its controls keep
        // whatever visibility they last had.
        if(pediaAddToCourseView0 != null && pediaAddToCourseView0.isAvailable()) {
            PediaAddToCourseView pediaAddToCourseView1 = pediaAddToCourseFeature0.addToCourseView;
            if(pediaAddToCourseView1 != null) {
                pediaAddToCourseView1.setControlVisible(false);
            }
        }
    }

    @Override  // unnamed.VideoControlListener
    public void onControlViewShow() {
        PediaAddToCourseFeature pediaAddToCourseFeature0 = this.feature;
        PediaAddToCourseView pediaAddToCourseView0 = pediaAddToCourseFeature0.addToCourseView;
        if(pediaAddToCourseView0 != null && pediaAddToCourseView0.isAvailable()) {
            PediaAddToCourseView pediaAddToCourseView1 = pediaAddToCourseFeature0.addToCourseView;
            if(pediaAddToCourseView1 != null) {
                pediaAddToCourseView1.setControlVisible(true);
            }
        }
    }

    @Override  // unnamed.VideoControlListener
    public void onDragProgressEnd(long v) {
    }

    @Override  // unnamed.VideoControlListener
    public void onDragProgressStart(long v) {
    }

    @Override  // unnamed.VideoControlListener
    public void onDraggingProgress(long v) {
    }

    @Override  // unnamed.VideoControlListener
    @NotNull
    public InterceptResult onInterceptControlViewHide() {
        // Does not intercept; it returns the companion's default result, so hiding follows the
        // listener interface's standard handling.
        return VideoControlListener.Companion.defaultInterceptResult();
    }

    @Override  // unnamed.VideoControlListener
    public void onLockButtonClick() {
    }

    @Override  // unnamed.VideoControlListener
    public void onPlayButtonClick(boolean z) {
    }
}
