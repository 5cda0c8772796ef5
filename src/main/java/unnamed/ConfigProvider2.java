/*
 * Declares one source from which an AppConfig can be obtained.
 */
package unnamed;

public interface ConfigProvider2 {

  AppConfig getConfig();
}
