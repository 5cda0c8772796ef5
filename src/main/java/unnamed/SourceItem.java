package unnamed;

/**
 * An item a DualSource supplies; its only user reads no member of it.
 */
public interface SourceItem {
}
