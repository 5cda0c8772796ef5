package unnamed;

/** Storage of the current scope: enter makes one current, get reads it, close drops it. */
public interface ScopeProvider {
    ScopeHandle enter(Scope scope);

    Scope get();

    void close();
}
