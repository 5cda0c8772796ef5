/*
 * A base Rive file-controller listener whose callbacks do nothing by default. Subclasses can
 * override notifyPause and notifyPlay, while notifyAdvance, notifyLoop and notifyStateChanged are
 * final.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import app.rive.runtime.kotlin.controllers.RiveFileController;
import app.rive.runtime.kotlin.core.PlayableInstance;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public class RiveListenerAdapter implements RiveFileController.Listener {
    @Override
    public final void notifyAdvance(float elapsed) {
        // Advance events go to the interface's default implementation instead of being dropped
        // like the other callbacks.
        RiveFileController.Listener.DefaultImpls.notifyAdvance(this, elapsed);
    }

    @Override
    public void notifyPause(@NotNull PlayableInstance animation) {
    }

    @Override
    public void notifyPlay(@NotNull PlayableInstance animation) {
    }

    @Override
    public final void notifyLoop(@NotNull PlayableInstance animation) {
    }

    @Override
    public final void notifyStateChanged(@NotNull String stateMachineName, @NotNull String stateName) {
    }
}
