/*
 * Lets a Flowable subscriber also be disposed, keeping the upstream Subscription in one
 * AtomicReference that all three methods share. onSubscribe stores the first subscription and
 * requests Long.MAX_VALUE, so no backpressure is applied; dispose swaps in the CANCELLED sentinel,
 * and isDisposed only checks for it.
 */
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscription;

public abstract class AbstractSubscriber<T>
implements FlowableSubscriber<T>,
Disposable {
    public final AtomicReference<Subscription> upstream = new AtomicReference<>();

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(this.upstream);
    }

    @Override
    public final boolean isDisposed() {
        if (this.upstream.get() == SubscriptionHelper.CANCELLED) return true;
        return false;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        AtomicReference<Subscription> atomicReference = this.upstream;
        Class<?> clazz = this.getClass();
        ObjectHelper.requireNonNull(subscription, "next is null");
        while (true) {
            // Only the first subscription wins the null slot. A later one is cancelled: silently
            // if the slot holds CANCELLED because dispose ran first, otherwise EndConsumerHelper
            // reports a double subscription for this class.
            if (atomicReference.compareAndSet(null, subscription)) {
                atomicReference.get().request(Long.MAX_VALUE);
                return;
            }
            if (atomicReference.get() == null) continue;
            // Already subscribed: drop the new subscription
            subscription.cancel();
            if (atomicReference.get() == SubscriptionHelper.CANCELLED) return;
            EndConsumerHelper.reportDoubleSubscription(clazz);
            return;
        }
    }
}
