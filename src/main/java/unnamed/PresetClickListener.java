/*
 * Forwards a click to the adapter's item click listener, using the position captured when this
 * listener was made, not the item's position at click time.
 */
package unnamed;

import android.view.View;

public final class PresetClickListener implements View.OnClickListener {
    public final PresetAdapter adapter;
    public final int position;

    public PresetClickListener(PresetAdapter presetAdapter, int i) {
        this.adapter = presetAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.itemClickListener.onItemClick(this.position);
    }
}
