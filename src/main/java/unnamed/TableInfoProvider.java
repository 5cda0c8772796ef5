package unnamed;

/** Gives the id tables of the episode database that the episode pages keep their state in. */
public interface TableInfoProvider {
    PrefIdTable getChapterMissionIdTable();

    PrefIdTable getEpisodeIdTable();
}
