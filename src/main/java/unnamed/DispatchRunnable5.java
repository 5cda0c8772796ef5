/*
 * Runnable that picks its action from a type code fixed at construction and applies it to the
 * stored target. Type 0 runs pending tasks, 1 refreshes the group teacher video state, 2 returns a
 * camera callback buffer, and 3 builds the word hamster game layout inside a fragment. Any other
 * code calls SphericalGLSurfaceView.a. The target must be of the class its code expects, or the
 * cast throws ClassCastException when run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.hardware.Camera;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vallenix.android.zebraenglish.episode.ui.EpisodeWordHamsterView;
import com.vallenix.android.zebraenglish.presenter.eyeprotect.HideCameraPresenter;
import com.vallenix.zebra.live.conan.group.GroupBaseTeacherVideoModuleView;
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView;

public final class DispatchRunnable5 implements Runnable {
    public final int type;
    public final Object target;

    @Override
    public final void run() {
        Object target = this.target;
        switch(this.type) {
            case 0:
                PendingTaskRunner.executePending((PendingTaskRunner)target);
                return;
            case 1:
                GroupBaseTeacherVideoModuleView.refreshVideoState((GroupBaseTeacherVideoModuleView)target);
                return;
            case 2:
                HideCameraPresenter.returnCallbackBuffer((Camera)target);
                return;
            case 3: {
                int marker = WordHamsterFragment.initMarker;
                WordHamsterFragment fragment = (WordHamsterFragment)target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A Context is needed to create the views, so nothing is built once the fragment
                // is destroyed or detached. A null container also skips the build, and
                // isLayoutReady then stays unchanged.
                if (!FragmentStates.isDestroyed(fragment) && fragment.getContext() != null) {
                    FrameLayout container = fragment.getContainer();
                    if (container != null) {
                        // positions are laid out for a 1334 x 750 design canvas and scaled to the container
                        float scaleX = (float) container.getWidth() / 1334;
                        float scaleY = (float) container.getHeight() / 750;
                        // Six hamsters are placed: indexes 0 to 2 form the top row and 3 to 5 a
                        // second row. For example, index 4 is column 4 % 3 = 1, so its left margin
                        // is (columnWidth + startX) * scaleX.
                        for (int index = 0; index < 6; index++) {
                            EpisodeWordHamsterView hamsterView = new EpisodeWordHamsterView(fragment.getContext());
                            hamsterView.setViewIndex(index);
                            hamsterView.setDelegate(fragment.hamsterDelegate);
                            int hamsterHeight = fragment.hamsterHeight;
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (fragment.hamsterWidth * scaleX),
                                    (int) (hamsterHeight * scaleY));
                            // two rows of three holes
                            params.topMargin = (int) ((index >= 3 ? 240 : 0) * scaleY + (392 - hamsterHeight));
                            int startX = fragment.startPadding + fragment.startOffset;
                            int columnWidth = fragment.holeWidth + fragment.holeSpacing;
                            params.leftMargin = (int) ((index % 3 * columnWidth + startX) * scaleX);
                            container.addView(hamsterView, params);
                            fragment.hamsterViews.add(hamsterView);
                        }
                        fragment.hammerView = new ImageView(fragment.getContext());
                        fragment.getHammerView().setScaleType(ImageView.ScaleType.FIT_XY);
                        fragment.getHammerView().setImageResource(EpisodeDrawables.episode_hammer);
                        // -2 is WRAP_CONTENT for both dimensions.
                        FrameLayout.LayoutParams hammerParams = new FrameLayout.LayoutParams(-2, -2);
                        // 81 is Gravity.BOTTOM (80) combined with Gravity.CENTER_HORIZONTAL (1).
                        hammerParams.gravity = 81;
                        hammerParams.bottomMargin = ScreenUtils.dp2px(40);
                        hammerParams.leftMargin = (int) (fragment.holeWidth / 2 * scaleX);
                        container.addView(fragment.getHammerView(), hammerParams);
                        // Set last, so the flag becomes true only after all six hamsters and the
                        // hammer are in the container.
                        fragment.isLayoutReady = true;
                        return;
                    }
                }
                return;
            }
            default:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView)target);
                return;
        }

    }

    /**
     * The argument order is target first, then type code.
     */
    public DispatchRunnable5(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
