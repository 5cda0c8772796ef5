package unnamed;

/** Takes one value that an asynchronous step produced (a permission result, a loaded item...). */
public interface ValueConsumer {
    void accept(Object value);
}
