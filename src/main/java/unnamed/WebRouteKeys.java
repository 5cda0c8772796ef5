package unnamed;

/** Extra names of the web app pages' routes. The value is this port's choice: no file reads it. */
public final class WebRouteKeys {
    /** Whether the web app adapts its page to the screen's size. */
    public static final String KEY_ADAPT_SCREEN = "adapt_screen";

    private WebRouteKeys() {
    }
}
