/*
 * Click listener that passes every click to ReadRecordsFragment.handleClick for the fragment it
 * holds.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.picbook.fragment.ReadRecordsFragment;

public final class ReadRecordsClickListener implements View.OnClickListener {
    public final ReadRecordsFragment fragment;

    public ReadRecordsClickListener(ReadRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ReadRecordsFragment.handleClick(this.fragment);
    }
}
