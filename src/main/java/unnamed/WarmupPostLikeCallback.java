/*
 * Logs "#postLike onFailed" or "#postLike onSuccess" on the shared channel under the
 * WarmupFragment tag, each after the ApiCallback handling runs.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class WarmupPostLikeCallback extends ApiCallback {
    @Override
    public void onFailed(@Nullable Throwable e) {
        super.onFailed(e);
        Logger2.LogChannel channel = Logger2.channel;
        channel.tag("WarmupFragment");
        channel.log("#postLike onFailed");
    }

    @Override
    public void onSuccess(Object o) {
        // Void has no instances, so any non-null argument makes this cast throw
        // ClassCastException.
        super.onSuccess((Void) o);
        Logger2.LogChannel channel = Logger2.channel;
        channel.tag("WarmupFragment");
        channel.log("#postLike onSuccess");
    }
}
