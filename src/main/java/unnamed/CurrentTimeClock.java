/*
 * Time provider backed by the system wall clock, returning epoch milliseconds.
 */
package unnamed;

public final class CurrentTimeClock implements TimeProvider {
    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
