package unnamed;

/**
 * The item a ContentWrapper holds; its only user reads no member of it.
 */
public interface ContentItem {
}
