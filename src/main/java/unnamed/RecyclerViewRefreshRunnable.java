/*
 * Delivers a visibility change to a RecyclerView that also listens for visibility, as a task that
 * can run later.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.zenglish.bizhomehd.home.visible.OnVisibilityChangeListener;

public final class RecyclerViewRefreshRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final boolean visible;

    /**
     * The listener must itself be a RecyclerView, or this cast throws ClassCastException.
     */
    public RecyclerViewRefreshRunnable(OnVisibilityChangeListener listener, boolean visible) {
        this.recyclerView = (RecyclerView) listener;
        this.visible = visible;
    }

    /**
     * The view is passed as both the listener and the RecyclerView argument, together with the
     * stored flag.
     */
    @Override
    public final void run() {
        RecyclerView target = recyclerView;
        ((OnVisibilityChangeListener) target).onRecyclerVisibilityChanged(target, visible);
    }
}
