package unnamed;

/**
 * 属性容器。
 *
 */
public interface AttributeContainer extends AttributeSource {
    boolean containsAttribute(String str);

    String getAttribute(String str);
}
