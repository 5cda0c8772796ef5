/*
 * Relays onNext, onError and onComplete unchanged to a downstream subscriber. Each incoming
 * upstream Subscription goes to a shared SubscriptionArbiter instead of to the downstream.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionArbiter;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class ForwardingSubscriber<T> implements io.reactivex.FlowableSubscriber<T> {
    public final SubscriptionArbiter arbiter;
    public final Subscriber<? super T> downstream;

    public ForwardingSubscriber(Subscriber<? super T> subscriber, SubscriptionArbiter subscriptionArbiter) {
        this.downstream = subscriber;
        this.arbiter = subscriptionArbiter;
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void onNext(T t) {
        this.downstream.onNext(t);
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // The downstream never sees onSubscribe here. Requests and cancellation go through the
        // arbiter, which can swap in a later upstream and carry outstanding demand over.
        this.arbiter.setSubscription(subscription);
    }
}
