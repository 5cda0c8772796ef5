package unnamed;

/** The native route keys the HD lesson center handler answers (ServiceRegistry's "hd-lessonCenter"). */
public final class LessonSaleRoutes {
    public static final String[] PATTERNS = {"hd-lessonCenter"};

    private LessonSaleRoutes() {
    }
}
