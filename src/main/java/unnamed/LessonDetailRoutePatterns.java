package unnamed;

/**
 * The native route keys LessonDetailNativeRouterHandler answers (ServiceRegistry's "lessonDetail"),
 * as the left-out R8 merges AppStateManager and AppUtils2 hold them.
 */
public final class LessonDetailRoutePatterns {
    public static final String[] patterns = {"lessonDetail", "id"};

    private LessonDetailRoutePatterns() {
    }
}
