package unnamed;

/** The native route keys of the home handlers: HomeRouteHandler ("homeTab") and HomeMissionRouterHandler ("homeMission"). */
public final class HomeRoutePatterns {
    public static final String[] patterns = {"homeTab"};

    /** The same keys as the left-out AppHelper's argKeys. */
    public static final String[] homeMissionPatterns = {"homeMission", "subject", "phase"};

    private HomeRoutePatterns() {
    }
}
