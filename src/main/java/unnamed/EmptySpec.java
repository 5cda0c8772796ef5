package unnamed;

/**
 * The spec that holds nothing: one shared instance, which callers hand out where a spec is
 * required but no value applies.
 */
public final class EmptySpec {
    public static final EmptySpec INSTANCE = new EmptySpec();

    private EmptySpec() {
    }
}
