/*
 * Mutable holder for a count and enabled and visible flags, with no logic.
 */
package unnamed;

public final class PageFlags {
    public int count;
    public boolean isEnabled;
    public boolean isVisible;
}
