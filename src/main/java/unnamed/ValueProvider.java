/*
 * Declares one method, size, which returns an int for implementers to supply.
 */
package unnamed;

public interface ValueProvider {
   int size();
}
