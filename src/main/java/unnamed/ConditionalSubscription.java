package unnamed;

import org.reactivestreams.Subscription;

/**
 * Adds no members of its own. It is a Reactive Streams Subscription that is also a pm6.
 */
public interface ConditionalSubscription<T> extends pm6<T>, Subscription {
}
