/*
 * Sub-interface of PlayerListener that adds no methods of its own.
 */
package unnamed;

import com.vallenix.android.encyclopedia.episode.utils.PlayerListener;

public interface PlaybackListener extends PlayerListener {
}
