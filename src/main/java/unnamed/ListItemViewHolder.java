/*
 * A RecyclerView view holder that only wraps the given item view and keeps no extra state.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemViewHolder extends RecyclerView.ViewHolder
{
    public ListItemViewHolder(View view) {
        super(view);
    }
}
