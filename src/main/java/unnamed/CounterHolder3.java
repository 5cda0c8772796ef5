/*
 * Mutable holder for a single int, so several pieces of code can share and update one counter by
 * reference.
 */
package unnamed;

public final class CounterHolder3 {
    public int value;
}
