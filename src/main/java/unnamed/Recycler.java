package unnamed;

/**
 * A pool of reusable instances.
 */
public interface Recycler {
    /**
     * Empties an instance before it goes back to the pool.
     */
    interface Clearable {
        void clear(Object instance);
    }
}
