package unnamed;

/** A source of an episode's chapter state; EpisodeHolder only holds one. */
public interface ChapterStateSource<T> {
}
