/*
 * An ApiCallback for Void results that adds no behavior of its own.
 */
package unnamed;

public final class EmptyVoidCallback extends ApiCallback<Void> {
}
