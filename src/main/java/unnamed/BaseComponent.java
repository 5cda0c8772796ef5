package unnamed;

/** The base of components such as DataSourceProvider; each declares its own members. */
public interface BaseComponent {
}
