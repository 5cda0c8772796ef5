/*
 * One click listener shared by six screens, picked by caseId, with the holder cast to the owner
 * that case expects. Case 0 emits a Unit event on the capsule shelf view model's event flow. Cases
 * 1 and 4 call the owner's click handler, and case 3 passes the mission item to the shared action
 * handler. Case 2 forwards to the hosting landscape play activity, and any other id finishes the
 * host activity of a transition fragment. A holder of the wrong type for its id throws
 * ClassCastException on click.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.zebra.viewmodel.IViewModel;
import com.vallenix.android.zebraenglish.activity.portal.EditProfileActivity;
import com.vallenix.android.zebraenglish.capsule.v3.CapsuleToyV3ShelfFragment;
import com.vallenix.android.zebraenglish.capsule.v3.viewmodels.CapsuleToyV3ShelfViewModel;
import com.vallenix.android.zebraenglish.picbook.activity.LandscapePlayActivity;
import com.vallenix.android.zebraenglish.picbook.fragment.LandscapePlayFragment;
import com.yuantiku.android.common.injector.IViewHolder;
import com.zebra.android.common.base.YtkActivity;

import dormera.stepgroup.transition.UETransitionFragment;

import zalvolin.card.livecast.ui.LiveMissionAdapterItem;

import zquestiondeprecated.eng.readdialog.ReadDialogQuestionInnerFragmentV2;

public final class OnClickDispatcher implements View.OnClickListener {
    /**
     * Any value outside 0 to 4 reaches the default branch.
     */
    public final int caseId;
    public final IViewHolder holder;

    public OnClickDispatcher(IViewHolder iViewHolder, int caseId) {
        this.caseId = caseId;
        this.holder = iViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Both stay null unless the host activity has the expected type, which is what the null
        // checks in case 2 and the default branch test.
        LandscapePlayActivity landscapePlayActivity = null;
        YtkActivity ytkActivity = null;
        IViewHolder holder = this.holder;
        switch (this.caseId) {
            case 0: {
                CapsuleToyV3ShelfFragment this$0 = (CapsuleToyV3ShelfFragment)holder;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                CapsuleToyV3ShelfViewModel viewModel = this$0.getViewModel();
                // The event carries only Unit, so observers of the flow learn that a click
                // happened and nothing more.
                IViewModel.DefaultImpls.emitEvent(viewModel, viewModel.eventFlow, Unit.INSTANCE);
                return;
            }
            case 1: {
                EditProfileActivity this$0 = (EditProfileActivity)holder;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onProfileClick();
                return;
            }
            case 2: {
                Fragment fragment = (LandscapePlayFragment) holder;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity fragmentActivity2 = fragment.getActivity();
                // Only a landscape play activity host receives the click; a detached fragment,
                // whose getActivity returns null, or another host type makes this a no-op.
                if (fragmentActivity2 instanceof LandscapePlayActivity) {
                    landscapePlayActivity = (LandscapePlayActivity)fragmentActivity2;
                    ytkActivity = landscapePlayActivity;
                }
                // Testing ytkActivity works because it is set in the same step as
                // landscapePlayActivity, so a non-null value means the cast succeeded.
                if (ytkActivity != null) {
                    landscapePlayActivity.onPlayViewClick();
                }
                return;
            }
            case 3: {
                LiveMissionAdapterItem this$0 = (LiveMissionAdapterItem) holder;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                MissionActionHandler.INSTANCE.onItemClick(this$0);
                return;
            }
            case 4: {
                ReadDialogQuestionInnerFragmentV2 this$0 = (ReadDialogQuestionInnerFragmentV2) holder;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onReadClick();
                return;
            }
            default: {
                Fragment fragment = (UETransitionFragment) holder;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity fragmentActivity3 = fragment.getActivity();
                // Any host that is a base app activity is finished; otherwise the click does
                // nothing.
                if (fragmentActivity3 instanceof YtkActivity) {
                    ytkActivity = (YtkActivity)fragmentActivity3;
                }
                if (ytkActivity != null) {
                    ytkActivity.finish();
                }
                return;
            }
        }
    }
}
