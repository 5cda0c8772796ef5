/*
 * Holds a value that may be absent. The no-argument form marks it absent; the other stores the
 * value and its toString text, so it needs a non-null value.
 */
package unnamed;

public final class OptionalValue<T> {
    public boolean absent;
    public final String description;
    public T value;

    public Object target;

    public OptionalValue() {
        this.description = null;
        this.value = null;
        this.absent = true;
    }

    public OptionalValue(T value) {
        this.value = value;
        this.description = value.toString();
        this.absent = false;
    }
}
