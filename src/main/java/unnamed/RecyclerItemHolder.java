/*
 * ViewHolder that only wraps the given item view, adding no fields or behavior.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemHolder extends RecyclerView.ViewHolder {
    public RecyclerItemHolder(View view) {
        super(view);
    }
}
