/*
 * Merges the SDK's media player callback adapter and first-frame callback into one listener type.
 */
package unnamed;

import com.vallenix.engine.sdk.api.MediaPlayerCallbackAdapter;
import com.vallenix.engine.sdk.api.MediaPlayerFirstFrameCallback;

public interface MediaPlayerListener extends MediaPlayerCallbackAdapter, MediaPlayerFirstFrameCallback {
}
