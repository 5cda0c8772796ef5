/*
 * A Runnable whose run does nothing, usable where one is required.
 */
package unnamed;

public final class NoopRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}
