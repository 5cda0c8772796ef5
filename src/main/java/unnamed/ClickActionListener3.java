/*
 * Routes each click to one of two static handlers, chosen by a type fixed at construction.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.capsule.v2.toy.shelf.dialog.ToyCapsuleShareViewSupplierV2;

import dormera.music.performer.MusicChoseInstrumentsFragment;

public final class ClickActionListener3 implements View.OnClickListener {
    public final int type;

    public ClickActionListener3(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to the instrument-choice fragment, and every other value, negatives
        // included, goes to the toy capsule share handler.
        switch(this.type) {
            case 0:
            MusicChoseInstrumentsFragment.onViewClicked(view);
            break;
            default:
            ToyCapsuleShareViewSupplierV2.onViewClicked(view);
        }
    }
}
