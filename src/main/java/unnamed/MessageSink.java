package unnamed;

/**
 * Takes elements offered to it; offer tells whether the element was taken.
 */
public interface MessageSink<T> {
    boolean offer(T element);
}
