package unnamed;

/** The data repository RepositoryHolder.getRepository returns; its users call no member of it. */
public interface Repository {
}
