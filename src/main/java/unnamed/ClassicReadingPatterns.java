package unnamed;

/** The native route names ChnClassicReadingRouteHandler answers (ServiceRegistry's "classicReadingReportOrQuiz"). */
public final class ClassicReadingPatterns {
    public static final String[] PATTERNS = {"classicReadingReportOrQuiz"};

    private ClassicReadingPatterns() {
    }
}
