package unnamed

import androidx.lifecycle.LiveData
import com.zebra.video.player.features.quality.Quality
import kotlinx.coroutines.flow.Flow

/**
 * The player feature that switches the video quality: the qualities the video offers, the one
 * playing, and the texts of a quality choice (each is the label the quality button then shows).
 */
interface QualityFeature {
    fun qualities(): List<QualityOption>

    fun currentQuality(): LiveData<QualityOption>

    fun qualityTextFlow(): Flow<String>
}

/** One quality the video can be played in, with the title shown for it and its source ([uri]). */
data class QualityOption(val quality: Quality, val title: String, val uri: String)
