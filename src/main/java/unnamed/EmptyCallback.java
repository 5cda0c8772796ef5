/*
 * Marker interface with no methods, plus a nested implementation that adds nothing.
 */
package unnamed;

public interface EmptyCallback {

    public static final class EmptyCallbackImpl implements EmptyCallback {
    }
}
