package unnamed;

/**
 * The kind of item a PlainMatcher tests; it asks nothing of the item itself.
 */
public interface PlainData {
}
