/*
 * Declares a paired lock and unlock operation and nothing else.
 */
package unnamed;

public interface Lock {
    void lock();
    void unlock();

}
