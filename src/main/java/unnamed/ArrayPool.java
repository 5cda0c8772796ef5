package unnamed;

/**
 * A pool of reusable arrays: get borrows one of at least the size asked for, put hands it back.
 */
public interface ArrayPool {
    <T> T get(int size, Class<T> arrayClass);

    <T> void put(T array);
}
