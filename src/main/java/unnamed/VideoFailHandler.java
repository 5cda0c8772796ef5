/*
 * Reacts to a playback failure by updating VideoFailFeature's fail view. It logs the error code
 * and picks either the no-network text or a generic failure text carrying the code. It then sets
 * failState to 1 and hides the loading view. videoFailView and loadingView must both be
 * initialised, or the uninitialized-property error is thrown.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zebra.video.player.VideoLogger;
import com.zebra.video.player.databinding.FeatureVideoFailViewBinding;
import com.zebra.video.player.features.netdiagno.VideoFailFeature;
import com.zebra.video.player.features.netdiagno.VideoFailView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VideoFailHandler implements ErrorListener {
    public final VideoFailFeature owner;

    public VideoFailHandler(VideoFailFeature feature) {
        this.owner = feature;
    }

    @Override
    public final void onPlaybackFailed(int i, @NotNull Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        VideoFailFeature feature = this.owner;
        VideoFailView videoFailView = feature.videoFailView;
        if (videoFailView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoFailView");
            throw null;
        }
        VideoLogDelegate delegate = VideoLogger.delegate;
        // The code is logged under the fail view's childTag for every failure.
        VideoLogger.log(videoFailView.childTag, "onVideoFail reason=" + i);
        String str = VideoFailView.NO_NETWORK_TEXT;
        // codes 0 and -1003 keep the no-network text only while offline
        if ((i != 0 || NetworkUtils.isNetworkConnected()) && (i != -1003 || NetworkUtils.isNetworkConnected())) {
            // Example: code 404, or code 0 while connected, shows FAIL_TEXT followed by the code
            // between the char values 65288 and 65289.
            str = VideoFailView.FAIL_TEXT + (char) 65288 + i + (char) 65289;
        }
        FeatureVideoFailViewBinding featureVideoFailViewBinding = videoFailView.binding;
        // The text is set only when the view has a binding; the state update and loading view
        // still run without one.
        TextView textView = featureVideoFailViewBinding != null ? featureVideoFailViewBinding.videoFailText : null;
        if (textView != null) {
            textView.setText(str);
        }
        videoFailView.failState.setValue(1);
        View view = feature.loadingView;
        if (view != null) {
            view.setVisibility(8);
        } else {
            // Reached after the text and failState were already updated, so those changes remain
            // even when this throws.
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }
    }
}
