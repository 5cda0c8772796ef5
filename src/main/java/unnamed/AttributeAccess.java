/*
 * Adds name-based presence checks and string lookups to AttributeBase.
 */
package unnamed;

public interface AttributeAccess extends AttributeBase {
    boolean containsAttribute(String name);

    String getAttribute(String name);
}
