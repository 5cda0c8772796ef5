/*
 * Contract for receiving an Activity and an episode StateFlow. The flow argument is nullable, so
 * implementers must accept null.
 */
package unnamed;

import android.app.Activity;

import com.vallenix.zebra.live.common.data.course.Episode;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EpisodeBinder {
    void attachActivity(@NotNull Activity activity);

    void bindEpisodeFlow(@Nullable StateFlow<? extends Episode> episodeFlow);
}
