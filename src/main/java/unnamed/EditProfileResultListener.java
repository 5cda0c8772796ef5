/*
 * Handles a fragment result for the edit profile screen by resetting the grade selector state on
 * the activity's view model and logging that the selector was shown. Only the fact that the result
 * arrived matters, because the request key and bundle are checked for null and never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.vallenix.android.zebraenglish.activity.portal.EditProfileActivity;
import com.vallenix.android.zebraenglish.viewmodel.EditProfileViewModel;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Keeps a reference to the activity so that each result reaches that activity's view model.
 */
public final class EditProfileResultListener implements FragmentResultListener {
    public final EditProfileActivity activity;

    public EditProfileResultListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        MutableSharedFlow<Unit> refreshEvent = EditProfileActivity.refreshEvent;
        EditProfileActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        EditProfileViewModel viewModel = activity.getViewModel();
        // Loading is switched off first, so the state is reset even if the logging below throws.
        viewModel.loadingState.setValue(Boolean.FALSE);
        viewModel.gradeChanged = false;
        // The flags record that the selector is showing and that no grade change has been made
        // yet.
        viewModel.selectorShown = true;
        // is_first_fill comes from whether the view model's grade is still null, passed through
        // StatusFormatter.format.
        FrogLogUtils.logFrogEvent("/event/BabyGrade/selectorShow", new Pair[]{new Pair<>("entry", "profile"), new Pair<>("is_first_fill", StatusFormatter.format(viewModel.grade == null))});
    }
}
