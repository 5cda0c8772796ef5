package unnamed;

/**
 * Like Java's  {@link java.util.function.BiConsumer} but with an exception added to the signature of
 * the accept method.
 *
 * @param <T1> This serves as the first type parameter to BiConsumer.
 * @param <T2> This serves as the second type parameter to BiConsumer.
 */
public interface ThrowingBiConsumer<T1 extends Object, T2 extends Object> {

    /**
     * This is Exactly like BiConsumer.accept but allows the throwing of an exception.
     *
     * @param t1 The instance of T1 to consume.
     * @param t2 The instance of T2 to consume.
     * @throws Exception An exception can be thrown here instead of having to catch it.
     */
    void accept(T1 t1, T2 t2) throws Exception;
}
