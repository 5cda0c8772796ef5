package unnamed;

/**
 * The config ConfigProvider.getConfig returns; its only user reads no member of it.
 */
public interface ServiceConfig {
}
