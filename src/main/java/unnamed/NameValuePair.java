/*
 * Gives read-only access to a string name and its string value.
 */
package unnamed;

public interface NameValuePair {
    String getName();

    String getValue();
}
