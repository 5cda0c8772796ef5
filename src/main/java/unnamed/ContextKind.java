package unnamed;

/**
 * The key a video player feature is registered and looked up under (NoopSingleton is one).
 */
public interface ContextKind {
}
