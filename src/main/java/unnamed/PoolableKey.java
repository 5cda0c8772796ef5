package unnamed;

/** A pooled key; offer hands it back to its pool once GroupedLinkedMap no longer needs it. */
public interface PoolableKey {
    void offer();
}
