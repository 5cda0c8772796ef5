/*
 * Logs a player's completion, then relays it to its PlayerController's listener, tagged with the
 * id captured when this listener was created.
 */
package unnamed;

import com.vallenix.engine.playerv2.YLPlayerInterface;

public final class PlayerCompletionListener implements YLPlayerInterface.OnCompletedListener {

    public final PlayerController owner;
    public final long completionId;

    public PlayerCompletionListener(PlayerController owner, long completionId) {
        this.owner = owner;
        this.completionId = completionId;
    }

    @Override
    public final void OnCompleted(YLPlayerInterface player) {
        PlayerController owner = this.owner;
        final long completionId = this.completionId;
        TagLogExtensionKt.INSTANCE.logger(owner).info("onCompletion id: " + completionId);
        // With no listener registered, the completion is only logged.
        if (owner.listener != null) {
            owner.listener.onCompletion(completionId);
        }
    }
}
