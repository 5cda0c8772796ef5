/*
 * Plain RecyclerView.ViewHolder around a given view, adding nothing to the base class.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerHolder
extends RecyclerView.ViewHolder {
    public RecyclerHolder(View view) {
        super(view);
    }
}
