/*
 * One process-wide boolean, volatile so that a write on one thread is seen by the others.
 */
package unnamed;

public final class FlagHolder {
    public static volatile boolean flag;
}
