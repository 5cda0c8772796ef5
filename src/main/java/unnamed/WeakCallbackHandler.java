/*
 * Handler that passes each message, after BaseHandler's own handling, to a MultiGameActivity held
 * through a weak reference, so this handler does not keep the activity reachable.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

import zchapterdeprecated.wordgame.MultiGameActivity;

public final class WeakCallbackHandler extends BaseHandler {
    @NotNull
    public final WeakReference<Handler.Callback> callbackRef;

    public WeakCallbackHandler(@NotNull final MultiGameActivity multiGameActivity) {
        this.callbackRef = new WeakReference<Handler.Callback>(multiGameActivity);
    }

    @Override
    public final void handleMessage(@NotNull final Message message) {
        super.handleMessage(message);
        final Handler.Callback callback = this.callbackRef.get();
        // Once the activity has been collected, messages are dropped without being forwarded.
        if (callback != null) {
            callback.handleMessage(message);
        }
    }
}
