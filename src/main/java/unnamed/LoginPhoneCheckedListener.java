/*
 * Mirrors a checkbox into the phone login view model: every change stores the checked state, and
 * checking it also hides the check hint.
 */
package unnamed;

import android.widget.CompoundButton;

import com.vallenix.android.zebra.viewmodel.IViewModel;
import com.vallenix.android.zebraenglish.login.phone.viewmodel.PhoneViewModel;
import com.zebra.android.login.immerse.LoginImmersePhoneFragment;

public final class LoginPhoneCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginImmersePhoneFragment fragment;

    public LoginPhoneCheckedListener(LoginImmersePhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        LoginImmersePhoneFragment fragment = this.fragment;
        PhoneViewModel model = fragment.getViewModel();
        model.checked = isChecked;
        // Unchecking leaves checkHintVisible as it was; only a checked box forces the hint off.
        if (isChecked) {
            IViewModel.DefaultImpls.setValue(model.checkHintVisible, Boolean.FALSE);
        }
    }
}
