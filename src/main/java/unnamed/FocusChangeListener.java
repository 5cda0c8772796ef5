/*
 * Reacts to focus changes for one of two targets picked by kind. Kind 0 logs that the edit-profile
 * name field gained focus, along with the entry type and source type from the view model. Any
 * other kind hands the focus state to the moment input view's own handler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.zebraenglish.activity.portal.EditProfileActivity;
import com.vallenix.android.zebraenglish.moment.ui.ZebraMomentInputView;
import com.vallenix.android.zebraenglish.viewmodel.EditProfileViewModel;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * 0 selects the edit-profile handling; any other value selects the input view.
     */
    public final int kind;
    public final Object target;

    public FocusChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                MutableSharedFlow<EmptyResult> mutableSharedFlow = EditProfileActivity.updateEvents;
                EditProfileActivity editProfileActivity = (EditProfileActivity) obj;
                Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                // Only gaining focus is logged; losing focus does nothing.
                if (z) {
                    EditProfileViewModel viewModel = editProfileActivity.getViewModel();
                    BizTagOwner.Companion.of(viewModel).log("onNameFocus");
                    // Both pair values are read from the view model at the moment focus is gained.
                    FrogLogUtils.logFrogEvent("/click/PersonalProfileEdit/name", new Pair("entertype", viewModel.getEnterType()), new Pair("fromtype", viewModel.getFromType()));
                    return;
                }
                return;
            default:
                // Both gained and lost focus are forwarded.
                ZebraMomentInputView.handleFocusChange((ZebraMomentInputView) obj, z);
                return;
        }
    }
}
