/*
 * Forwards a click to one of two static handlers, passing the clicked view. Type 0 goes to
 * ClickDelegate, and any other type goes to VerifyParentDialogSpeaking.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.dialog.VerifyParentDialogSpeaking;

public final class SwitchClickListener2 implements View.OnClickListener {

    public final int type;

    public SwitchClickListener2(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ClickDelegate.handleClick(view);
                return;
            default:
                VerifyParentDialogSpeaking.handleClick(view);
                return;
        }
    }
}
