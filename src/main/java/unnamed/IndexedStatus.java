/*
 * Contract for an object that reports a numeric index and whether it is ready.
 */
package unnamed;

public interface IndexedStatus {
    int getIndex();

    boolean isReady();
}
