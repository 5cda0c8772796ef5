package unnamed;

/** The native route keys the featured album list handler answers (ServiceRegistry's "featuredCourse"). */
public final class AlbumListRoutes {
    public static final String[] PATTERNS = {"featuredCourse"};

    private AlbumListRoutes() {
    }
}
