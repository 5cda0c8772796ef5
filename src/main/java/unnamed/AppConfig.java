package unnamed;

/**
 * The config ConfigProvider2.getConfig returns; its only user reads no member of it.
 */
public interface AppConfig {
}
