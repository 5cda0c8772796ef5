/*
 * Declares lookups for named string attributes: a presence check and a value getter.
 */
package unnamed;

/**
 * 属性容器。
 *
 */
public interface AttributeContainer extends AttributeSource {
    boolean containsAttribute(String name);

    String getAttribute(String name);
}
