package unnamed;

/**
 * A result that completes later: the base of CompletableTask, with the three reads it overrides.
 */
public abstract class Task<TResult> {

    public abstract Exception getException();

    public abstract TResult getResult();

    public abstract boolean isSuccessful();
}
