/*
 * Single Runnable that picks, by actionId, a static action to run on its target. 0 runs
 * CarouselLayoutManager.a, 1 updates a teacher video module view's layout, and any other value
 * applies a presenter's mic functions container.
 */
package unnamed;

import com.vallenix.zebra.live.conan.group.GroupBaseTeacherVideoModuleView;
import com.vallenix.zebra.live.conan.group.videomic.GroupVideoMicLivePresenter;
import com.vallenix.zebra.live.conan.group.videomic.GroupVideoMicLivePresenter$applyMicFunctionsContainer$1;
import com.google.android.material.carousel.CarouselLayoutManager;

public final class RunnableDispatcher4 implements Runnable {
    public final int actionId;
    public final Object target;

    public RunnableDispatcher4(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // The target is cast to the type the id expects, so a mismatched id and target pair throws
        // ClassCastException when run.
        switch (this.actionId) {
            case 0:
                CarouselLayoutManager.a((CarouselLayoutManager) this.target);
                return;
            case 1:
                GroupBaseTeacherVideoModuleView.updateVideoLayout((GroupBaseTeacherVideoModuleView) this.target);
                return;
            default:
                GroupVideoMicLivePresenter$applyMicFunctionsContainer$1.applyContainer((GroupVideoMicLivePresenter) this.target);
                return;
        }
    }
}
