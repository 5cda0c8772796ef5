package unnamed;

/**
 * Parent of ConfigProvider, which declares its members itself.
 */
public interface BaseServiceProvider {
}
