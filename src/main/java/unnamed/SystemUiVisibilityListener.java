package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final View decorView;

    public SystemUiVisibilityListener(View decorView) {
        this.decorView = decorView;
    }

    // Re-applies the immersive full-screen flags whenever the system UI changes.
    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        View view = this.decorView;
        Intrinsics.checkNotNullParameter(view, "$decorView");
        // The incoming visibility is ignored, and the same flags are applied on every change.
        view.setSystemUiVisibility(5894);
    }
}
