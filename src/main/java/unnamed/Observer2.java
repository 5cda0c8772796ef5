package unnamed;

/** Receives the values published to it. */
public interface Observer2<T> {
    void onNext(T value);
}
