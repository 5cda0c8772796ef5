/*
 * Builds one shared StateHolder at class load, initialised with the lone key "empty".
 */
package unnamed;

public final class EmptyStateHolder {

    public static final StateHolder<Object> empty;

    static {
        String[][] keys = {{"empty"}};
        empty = new StateHolder<>();
        empty.init(null, keys);
    }

}
