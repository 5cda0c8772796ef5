/*
 * Abstract base that passes any value straight to the ValueHolder constructor.
 */
package unnamed;

public abstract class AbstractValueHolder<T> extends ValueHolder<T> {
    public AbstractValueHolder(Object value) {
        super(value);
    }
}
