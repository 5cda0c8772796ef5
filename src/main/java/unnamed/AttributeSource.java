package unnamed;

/** The base of AttributeContainer; the attribute members are declared there. */
public interface AttributeSource {
}
