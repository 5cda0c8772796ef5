/*
 * Shared zero-length arrays; as interface fields they are implicitly public, static and final.
 */
package unnamed;

public interface EmptyArrays {
    int[] emptyIntArray = new int[0];
    String[] emptyStringArray = new String[0];
}
