package unnamed

/**
 * What an episode's chapter sources, update sources and preload events carry: an episode
 * ([com.vallenix.android.zebraenglish.episode.data.Episode] is one; callers cast it back).
 */
interface EpisodeEvent
