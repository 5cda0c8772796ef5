/*
 * A ChatResponse that carries only one long value, fixed at construction.
 */
package unnamed;

public final class IdHolder implements ChatResponse {
    public final long value;

    public IdHolder(long value) {
        this.value = value;
    }
}
