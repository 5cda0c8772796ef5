package unnamed;

/** Something whose config can be reloaded on demand. */
public interface ConfigRefreshable {
    void refreshConfig();
}
