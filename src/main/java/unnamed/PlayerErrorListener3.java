/*
 * Handles a player error by logging the exception with a message built from the error code. It
 * then marks the post view as failed and sets its cover alpha to 1.0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.encyclopedia.newhome.view.NewPostView;

import org.jetbrains.annotations.NotNull;

public final class PlayerErrorListener3 implements ErrorListener {
    public final NewPostView postView;

    public PlayerErrorListener3(NewPostView newPostView) {
        this.postView = newPostView;
    }

    @Override
    public final void onPlayerError(int i, @NotNull Exception exc) {
        // Throws on a null exception before any of the three steps run.
        Intrinsics.checkNotNullParameter(exc, "exception");
        NewPostView newPostView = this.postView;
        NewPostView.getLogger(newPostView).error(exc, StringHelpers.withPrefix(i, "player failed with reason: "));
        newPostView.playerFailed = true;
        NewPostView.updateCoverAlpha(newPostView, 1.0f);
    }
}
