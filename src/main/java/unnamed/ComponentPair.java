package unnamed;

public final class ComponentPair {
    public final AuthSchemeHandler primary;
    public final AuthCredentials secondary;

    public ComponentPair(AuthSchemeHandler authSchemeHandler, AuthCredentials authCredentials) {
        this.primary = authSchemeHandler;
        this.secondary = authCredentials;
    }

    /**
     * Prints only primary, which must be non-null; secondary never appears in this string.
     */
    @Override
    public final String toString() {
        return this.primary.toString();
    }
}
