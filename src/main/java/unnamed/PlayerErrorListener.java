/*
 * Handles player errors for a middle card view. It reports the exception through the view's error
 * reporter, with a message built from the reason code, and then restores the view's alpha to fully
 * opaque.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.encyclopedia.newhome.view.MiddleCardItemView;

import org.jetbrains.annotations.NotNull;

public final class PlayerErrorListener implements ErrorListener {
    public final MiddleCardItemView view;

    public PlayerErrorListener(MiddleCardItemView middleCardItemView) {
        this.view = middleCardItemView;
    }

    @Override
    public final void onPlayerError(int reason, @NotNull Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        MiddleCardItemView.getErrorReporter(this.view).report(exception, StringHelper.appendNumber(reason, "player failed with reason: "));
        // Sets alpha to 1.0 after the error is reported, so a card that was dimmed during playback
        // is shown fully again.
        this.view.updateAlpha(1.0f);
    }
}
