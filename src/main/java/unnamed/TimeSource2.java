/*
 * Interface for a clock that reports the current time as a long count of milliseconds.
 */
package unnamed;

public interface TimeSource2 {
    long nowMillis();
}
