package unnamed;

/** Hands the sender thread the next item to send, or null when none is waiting. */
public interface DataSource<T> {
    T getData();
}
