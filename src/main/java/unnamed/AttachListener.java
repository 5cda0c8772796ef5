/*
 * Reloads items whenever a view is attached to a window: it asks the holder's repository for items
 * for the activity and passes the list to a consumer. Detaching does nothing.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity;

import java.util.List;

public final class AttachListener implements View.OnAttachStateChangeListener {
    public final DataHolder holder;
    public final ZBBaseActivity activity;
    public final ListConsumer listConsumer;

    public AttachListener(DataHolder holder, ZBBaseActivity activity, ListConsumer listConsumer) {
        this.holder = holder;
        this.activity = activity;
        this.listConsumer = listConsumer;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // This runs on every attach, so a view that is detached and then re-attached loads its
        // items again.
        List list = holder.repository.loadItems(activity);
        listConsumer.accept(list);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
