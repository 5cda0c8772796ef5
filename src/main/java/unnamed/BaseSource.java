package unnamed;

/** The base of data sources such as ConnectionStatusSource; each source declares its own members. */
public interface BaseSource {
}
