package unnamed;

/** Base of RepositoryHolder; its users call no member of it. */
public interface RepositoryBase {
}
