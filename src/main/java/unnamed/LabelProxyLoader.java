package unnamed;

/**
 * Loads the label views of a question page (ServiceRegistry key
 * "/chneng/ChnEngQuestionLabelProxyLoader"). No caller in the tree calls a member of it.
 */
public interface LabelProxyLoader {
}
