/*
 * Holds two static volatile int counters, so writes are seen across threads without locking.
 */
package unnamed;

public final class SequenceCounters {
    public static volatile int generation;
    public static volatile int sequence;
}
