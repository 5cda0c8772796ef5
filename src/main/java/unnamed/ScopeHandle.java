package unnamed;

/** Returned on entering a scope; closing it restores what was current before. */
public interface ScopeHandle extends AutoCloseable {
    @Override
    void close();
}
