/*
 * Combines a service configuration getter with an enabled flag, on top of a base provider.
 */
package unnamed;

public interface ConfigProvider extends BaseServiceProvider {
    ServiceConfig getConfig();

    boolean isEnabled();
}
