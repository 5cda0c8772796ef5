package unnamed;

/**
 * A lock taken with lock() and released with unlock().
 */
public interface SimpleLock {
    void lock();

    void unlock();
}
