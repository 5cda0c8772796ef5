/*
 * Base sender whose final offer always throws UnsupportedOperationException.
 */
package unnamed;

public abstract class NonOfferableSender<T> implements MessageSink<T> {

    @Override
    public final boolean offer(T element) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
