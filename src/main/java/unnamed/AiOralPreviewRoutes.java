package unnamed;

/**
 * The native route key the AI oral preview handler answers (ServiceRegistry lists it as
 * "aiOralPreview") and the extra that tells the preview page to hide its navigation bar, the
 * app's navigation-hide key (its own on pads).
 */
public final class AiOralPreviewRoutes {
    private AiOralPreviewRoutes() {
    }

    public static final String[] PATTERNS = {"aiOralPreview"};

    public static final String HIDE_NAVIGATION_KEY = NavigationBarConfig.navigationHideKey;
}
