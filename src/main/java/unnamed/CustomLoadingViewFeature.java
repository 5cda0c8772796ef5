/*
 * Shows a caller-supplied loading view as a full-size, centered overlay on a video view and hands
 * the feature to three player listeners. init stores the delegate, adds the view to the overlay
 * layer, sets its first visibility from the constructor flag, and registers a state listener, a
 * callback and an event listener, each given this feature. It then returns a flow that emits a
 * single Available state. hideLoading is the shared way to hide the view; release only logs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.FrameLayout;

import com.zebra.video.player.FeatureState;
import com.zebra.video.player.VideoLogger;
import com.zebra.video.player.videoview.VideoViewDelegate;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;

public final class CustomLoadingViewFeature implements VideoFeature {

    public VideoViewDelegate videoDelegate;

    @NotNull
    public final View loadingView;

    public final boolean showLoadingViewWhenEnter;

    public CustomLoadingViewFeature(@NotNull View loadingView, boolean showLoadingViewWhenEnter) {
        this.loadingView = loadingView;
        this.showLoadingViewWhenEnter = showLoadingViewWhenEnter;
    }

    @NotNull
    @Override
    public final Flow<FeatureState> init(@NotNull VideoViewDelegate videoViewDelegate) {
        Intrinsics.checkNotNullParameter(videoViewDelegate, "videoDelegate");
        VideoLoggerCompanion loggerCompanion = VideoLogger.companion;
        VideoLogger.log("CustomLoadingViewFeature", "CustomLoadingViewFeature initialized, showLoadingViewWhenEnter=" + showLoadingViewWhenEnter);
        // Must be stored before the listener registrations below, which read this field rather
        // than the parameter.
        this.videoDelegate = videoViewDelegate;
        // -1 is MATCH_PARENT for both width and height, and 17 is Gravity.CENTER.
        videoViewDelegate.addLayerView(OverlayLayer.INSTANCE, loadingView, new FrameLayout.LayoutParams(-1, -1, 17));

        if (showLoadingViewWhenEnter) {
            VideoLogger.log("CustomLoadingViewFeature", "showLoading");
            loadingView.setVisibility(View.VISIBLE);
        } else {
            hideLoading();
        }

        videoDelegate.getPlayerController().addStateListener(new LoadingStateListener(this));
        videoDelegate.getPlayerController().addCallback(new LoadingCallback(this, 0));
        videoDelegate.getPlayerController().addEventListener(new LoadingEventListener(this));

        return FlowKt.flowOf(FeatureState.Available);
    }

    @Override
    public final void release() {
        VideoLogger.log("CustomLoadingViewFeature", "CustomLoadingViewFeature released");
    }

    public final void hideLoading() {
        VideoLogger.log("CustomLoadingViewFeature", "hideLoading");
        // INVISIBLE keeps the view's layout space, unlike GONE.
        loadingView.setVisibility(View.INVISIBLE);
    }

}
