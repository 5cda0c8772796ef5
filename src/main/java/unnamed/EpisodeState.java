package unnamed;

/** Where a learner stands in an episode; EpisodeProgress gives the details. */
public interface EpisodeState {
}
