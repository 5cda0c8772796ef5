/*
 * Serializes delivery of values to a downstream observer with a work-in-progress counter and a
 * multi-producer queue, in the RxJava queue-drain style. Whichever thread moves wip from 0 to 1
 * owns emission. Other threads enqueue their values and increment wip, and the owner drains those
 * values through CoroutineUtils.drainQueue. accept is the per-value hook that subclasses override,
 * and done, error and cancelled hold terminal state, with done and cancelled volatile so other
 * threads see updates.
 */
package unnamed;

import io.reactivex.internal.queue.MpscLinkedQueue;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class QueueDrainSubscriber<T, U, V> extends KeyframeParsers implements Observer2<T> {
    public final DownstreamObserver downstream;
    public volatile boolean done;
    public Throwable error;
    public final MpscLinkedQueue queue;
    public volatile boolean cancelled;
    /**
     * Counts pending work; a non-zero value means some thread is emitting or has work waiting for
     * the emitter.
     */
    public final AtomicInteger wip = new AtomicInteger();

    public QueueDrainSubscriber(DownstreamObserver downstreamObserver, MpscLinkedQueue mpscLinkedQueue) {
        super(0);
        this.downstream = downstreamObserver;
        this.queue = mpscLinkedQueue;
    }

    public void accept(DownstreamObserver observer, Object obj) {
    }

    public final boolean fastEnter() {
        // The plain get before the CAS avoids a doomed atomic attempt while another thread holds
        // emission.
        return this.wip.get() == 0 && this.wip.compareAndSet(0, 1);
    }

    public final boolean enter() {
        // True only for the thread that raised wip from 0, and that thread then owns the drain.
        return this.wip.getAndIncrement() == 0;
    }

    /**
     * On the fast path, with no emitter active, delivers obj directly and then decrements wip. A
     * non-zero result means other threads queued values meanwhile, so this thread drains them.
     * Otherwise obj is queued and drained only if this thread became the emitter.
     */
    public final void emitOrQueue(Object obj, DisposableResource resource) {
        AtomicInteger atomicInteger = this.wip;
        int i = atomicInteger.get();
        DownstreamObserver observer = this.downstream;
        MpscLinkedQueue mpscLinkedQueue = this.queue;
        if (i == 0 && atomicInteger.compareAndSet(0, 1)) {
            accept(observer, obj);
            if (atomicInteger.addAndGet(-1) != 0) {
                CoroutineUtils.drainQueue(mpscLinkedQueue, observer, resource, this);
                return;
            }
            return;
        }
        mpscLinkedQueue.offer(obj);
        if (enter()) {
            CoroutineUtils.drainQueue(mpscLinkedQueue, observer, resource, this);
        }
    }

    /**
     * Like emitOrQueue, but keeps order: even on the fast path, obj is delivered directly only
     * when the queue is empty. Otherwise obj goes behind the queued items, and this thread, which
     * already holds wip, drains them.
     */
    public final void emitIfQueueEmpty(Object obj, DisposableResource resource) {
        AtomicInteger atomicInteger = this.wip;
        int i = atomicInteger.get();
        DownstreamObserver observer = this.downstream;
        MpscLinkedQueue mpscLinkedQueue = this.queue;
        if (i == 0 && atomicInteger.compareAndSet(0, 1)) {
            if (mpscLinkedQueue.isEmpty()) {
                accept(observer, obj);
                if (atomicInteger.addAndGet(-1) != 0) {
                    CoroutineUtils.drainQueue(mpscLinkedQueue, observer, resource, this);
                    return;
                }
                return;
            }
            mpscLinkedQueue.offer(obj);
        } else {
            mpscLinkedQueue.offer(obj);
            if (!enter()) {
                return;
            }
        }
        CoroutineUtils.drainQueue(mpscLinkedQueue, observer, resource, this);
    }
}
