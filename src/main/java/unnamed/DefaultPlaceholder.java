/*
 * Declares a final Placeholder subtype that adds no members or behavior of its own.
 */
package unnamed;

public final class DefaultPlaceholder extends Placeholder {}
