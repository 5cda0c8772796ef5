package unnamed;

/** A per-user store whose table and id come from its provider, read on each access. */
public final class UserPrefStore<P extends IdProvider> {
    public final P provider;

    public UserPrefStore(P provider) {
        this.provider = provider;
    }
}
