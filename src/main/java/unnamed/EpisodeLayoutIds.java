package unnamed;

/** Layouts of the episode pages, as the build assigns them. */
public final class EpisodeLayoutIds {
    public static final int episode_fragment_word_hamster_page = R.layout.episode_fragment_word_hamster_page;
    public static final int episode_view_word_hamster = R.layout.episode_view_word_hamster;

    private EpisodeLayoutIds() {
    }
}
