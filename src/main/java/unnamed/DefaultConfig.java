/*
 * Exposes one shared default table, created once during class initialization after
 * PreferenceManager.getInstance() is called.
 */
package unnamed;

public final class DefaultConfig extends PreferenceStore {
    public static final KeyValueTable DEFAULT;

    static {
        PreferenceManager.getInstance();
        DEFAULT = PreferenceManager.createDefaultTable();
    }
}
