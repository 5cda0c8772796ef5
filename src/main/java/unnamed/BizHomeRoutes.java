package unnamed;

/**
 * Native route keys of the HD home's handlers.
 */
public final class BizHomeRoutes {
    /** ServiceRegistry's key for the expand page ("native://hd-expand"). */
    public static final String[] expandPatterns = {"hd-expand"};
}
