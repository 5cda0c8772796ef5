package unnamed;

import io.reactivex.internal.fuseable.QueueFuseable;

import org.reactivestreams.Subscription;

/**
 * Adds no members of its own. It is a Reactive Streams Subscription that is also a QueueFuseable.
 */
public interface ConditionalSubscription<T> extends QueueFuseable<T>, Subscription {
}
