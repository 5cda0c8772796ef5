package unnamed;

/** The list-holding supertype that ListRepository (and other holders) extend; it declares nothing. */
public interface ListProvider {
}
