/*
 * Layout-change listener that applies a stored display mode to a LoadingView on the first layout
 * pass after it is added, then unregisters itself.
 */
package unnamed;

import android.view.View;

import com.zebra.video.player.features.control.DisplayMode;
import com.zebra.video.player.features.netdiagno.LoadingView;

public final class OneShotLayoutListener implements View.OnLayoutChangeListener {
    public final LoadingView loadingView;
    public final DisplayMode displayMode;

    public OneShotLayoutListener(LoadingView loadingView, DisplayMode displayMode) {
        this.loadingView = loadingView;
        this.displayMode = displayMode;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Removed first, so later layouts never reapply the mode; the listener fires at most once
        // per registration.
        view.removeOnLayoutChangeListener(this);
        DisplayMode displayMode = this.displayMode;
        LoadingView loadingView = this.loadingView;
        LoadingView.applyDisplayMode(loadingView, displayMode);
        // Set only after the mode has been applied, marking it as in effect.
        loadingView.displayModeApplied = true;
    }
}
