package unnamed;

/**
 * Strings of the app's resources.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String getString(int resId) {
        return AppContext.get().getString(resId);
    }
}
