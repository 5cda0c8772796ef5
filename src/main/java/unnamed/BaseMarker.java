package unnamed;

/** The marker type that ContentMarker extends; it declares nothing. */
public interface BaseMarker {
}
