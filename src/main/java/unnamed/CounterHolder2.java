/*
 * Mutable holder adding a single int count to HolderBase; it starts at zero.
 */
package unnamed;

public final class CounterHolder2 extends HolderBase {
   public int count;
}
