package unnamed;

/**
 * Told when a page becomes visible or hidden.
 */
public interface UsageListener {
    void onVisibilityChanged(boolean visible);
}
