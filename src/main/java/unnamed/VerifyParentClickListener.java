/*
 * Hands each click to the speaking parent-verification dialog's static handler, passing along the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.dialog.VerifyParentDialogSpeaking;

public final class VerifyParentClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        VerifyParentDialogSpeaking.onViewClicked(view);
    }
}
