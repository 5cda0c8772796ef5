/*
 * One click listener class serving two screens, picked by the int given at construction.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.projection.tv.TVProjectionViewHolder;

import valnerel.WorkbookSampleDialog;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;

    public ClickDispatcher(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to the TV projection handler; every other value, negatives included, goes to
        // WorkbookSampleDialog.noOpClick.
        switch (this.type) {
            case 0:
                TVProjectionViewHolder.onProjectionClick(view);
                return;
            default:
                WorkbookSampleDialog.noOpClick(view);
                return;
        }
    }
}
