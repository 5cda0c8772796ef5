package unnamed;

/** The base of AttributeAccess; the attribute members are declared there. */
public interface AttributeBase {
}
