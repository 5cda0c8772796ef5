/*
 * An ExoPlayer Consumer that tells an EventDispatcher its DRM keys were restored. It also holds
 * two static helpers: one logs a message with a number appended, the other null-checks two values
 * before passing text to StringHandler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.vallenix.engine.common.Logger;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.Consumer;

public final class DrmKeysRestoredConsumer implements Consumer {
    public static void logError(int value, String message, String tag) {
        // The value follows the message directly; for example, "code=" and 5 log "code=5" under
        // the tag.
        Logger.e(tag, new StringBuilder(message).append(value).toString());
    }

    public static void checkParameters(String value, String name, String value2, String name2, String text) {
        Intrinsics.checkNotNullParameter(value, name);
        Intrinsics.checkNotNullParameter(value2, name2);
        StringHandler.handle(text);
    }

    /**
     * Casts the argument, so any object that is not an EventDispatcher throws ClassCastException.
     */
    @Override // com.google.android.exoplayer2.util.Consumer
    public void accept(Object o) {
        ((DrmSessionEventListener.EventDispatcher) o).drmKeysRestored();
    }
}
