package unnamed;

/** The native route keys MissionRouteHandler answers (ServiceRegistry's "mission"). */
public final class MissionRoutePatterns {
    public static final String[] patterns = {"mission"};

    private MissionRoutePatterns() {
    }
}
