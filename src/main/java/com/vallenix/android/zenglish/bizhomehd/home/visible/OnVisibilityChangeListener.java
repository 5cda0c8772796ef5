package com.vallenix.android.zenglish.bizhomehd.home.visible;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * 在 visible 变化时接收回调的监听
 */
public interface OnVisibilityChangeListener {

    void onVisibilityChanged(boolean visible);

    /**
     * A list inside this view changed visibility; unless overridden, it is passed on to the list's
     * holders with {@link #dispatchVisibilityToVH}.
     */
    default void onRecyclerVisibilityChanged(@NotNull RecyclerView recyclerView, boolean visible) {
        dispatchVisibilityToVH(recyclerView, visible);
    }

    /**
     * 给 RecyclerView 中所有的 OnVisibilityChangeListener 派发 visible 回调
     */
    static void dispatchVisibilityToVH(@NotNull RecyclerView recyclerView, boolean visible) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // With no adapter there are no item positions to visit, so nothing is dispatched.
        if (adapter == null) {
            return;
        }
        // Each position's laid-out holder that is a listener gets the same visible flag, in
        // position order.
        ViewHolderLookup lookup = new ViewHolderLookup(recyclerView);
        for (int position = 0; position < adapter.getItemCount(); position++) {
            OnVisibilityChangeListener listener = ViewHolderListenerCast.INSTANCE.invoke(lookup.invoke(position));
            if (listener != null) {
                listener.onVisibilityChanged(visible);
            }
        }
    }
}
