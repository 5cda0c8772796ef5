package com.vallenix.android.zenglish.bizhomehd.home.visible;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.e;

import org.jetbrains.annotations.NotNull;

import unnamed.FilteringIterator;
import unnamed.FilteringSequence;
import unnamed.IntRange;
/**
 * 在 visible 变化时接收回调的监听
 */
public interface OnVisibilityChangeListener {

    void onVisibilityChanged(boolean visible);

    /**
     * 给 RecyclerView 中所有的 OnVisibilityChangeListener 派发 visible 回调
     */
    void dispatchVisibilityToVH(@NotNull RecyclerView recyclerView, boolean visible);

    /**
     * Static form of the dispatch, taking the RecyclerView explicitly so it can be called without
     * a listener instance.
     */
    final class OnVisibilityChangeListenerKt {

        /**
         * 给 RecyclerView 中所有的 OnVisibilityChangeListener 派发 visible 回调
         */
        public static void dispatchVisibilityToVH(@NotNull RecyclerView recyclerView, boolean visible) {
            Intrinsics.checkNotNullParameter(recyclerView, "$receiver");
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            // With no adapter there are no item positions to visit, so nothing is dispatched.
            if (adapter == null) {
                return;
            }

            // Builds a range from 0 to the adapter's item count with step 1. The two filter
            // objects, given the RecyclerView, decide which positions yield a listener.
            FilteringSequence listeners = kotlin.sequences.a.E(kotlin.sequences.a.D(e.V(new IntRange(0, adapter.getItemCount(), 1)),
                    new OnVisibilityChangeListener$dispatchVisibilityToVH$1(recyclerView)),
                    OnVisibilityChangeListener$dispatchVisibilityToVH$2.INSTANCE);
            FilteringIterator iterator = new FilteringIterator(listeners);
            // Every listener the sequence yields gets the same visible flag, in position order.
            while (iterator.hasNext()) {
                ((OnVisibilityChangeListener) iterator.next()).onVisibilityChanged(visible);
            }
        }
    }
}
