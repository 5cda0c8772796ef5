package unnamed;

/** What a {@link ValueResolver} produces. */
public interface ResolvedValue {
}
