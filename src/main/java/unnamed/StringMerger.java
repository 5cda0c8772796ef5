/*
 * Declares one operation that combines a previous string and a current string into one.
 */
package unnamed;

public interface StringMerger {

    String merge(final String previous, final String current);
}
