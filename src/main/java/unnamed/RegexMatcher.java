/*
 * Declares a public, non-final subclass that adds no members to its parent.
 */
package unnamed;

public class RegexMatcher extends kotlin.text.d {}
