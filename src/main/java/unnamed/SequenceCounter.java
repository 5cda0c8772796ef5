/*
 * Hands out 0, 1, 2 and so on; synchronized makes each read-and-increment atomic.
 */
package unnamed;

public final class SequenceCounter implements LongSequence {
    public volatile long counter;

    @Override
    public final synchronized long next() {
        long current;
        current = this.counter;
        this.counter = 1 + current;
        return current;
    }
}
