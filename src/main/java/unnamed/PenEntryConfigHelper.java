package unnamed;

/** Holds the pen entry's config; refresh reloads it. */
public interface PenEntryConfigHelper {
    void refresh();
}
