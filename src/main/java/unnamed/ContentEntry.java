package unnamed;

/**
 * An entry of the list a ContentModifier edits in place; its only user reads no member of it.
 */
public interface ContentEntry {
}
