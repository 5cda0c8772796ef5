package unnamed;

/**
 * The native route keys the reading pen sale list handler answers (ServiceRegistry's
 * "zebraSaleReadingPenList"). The same array stands in AppUtils2.java, a merge of many classes that
 * does not compile.
 */
public final class ReadingPenRoutes {
    public static final String[] saleReadingPenNames = {"zebraSaleReadingPenList"};

    private ReadingPenRoutes() {
    }
}
