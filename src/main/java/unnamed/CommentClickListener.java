/*
 * Forwards a view click to CommentAdapterItem.onItemClick for the item captured at construction,
 * ignoring which view was clicked, so each listener serves one item.
 */
package unnamed;

public final class CommentClickListener implements android.view.View.OnClickListener {

    public final com.yuantiku.android.common.comment.ui.CommentAdapterItem item;

    public CommentClickListener(com.yuantiku.android.common.comment.ui.CommentAdapterItem commentAdapterItem) {
        this.item = commentAdapterItem;
    }

    public final void onClick(android.view.View view) {
        com.yuantiku.android.common.comment.ui.CommentAdapterItem.onItemClick(this.item);
    }
}
