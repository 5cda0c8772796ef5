/*
 * Routes a view click to one of several screens chosen by kind, with target as the object that
 * receives it. Kinds 0 to 6 each cast target to one fixed type; any other kind treats target as a
 * Function1 and invokes it with the clicked view. A kind and target that do not match fail with
 * ClassCastException only when the view is clicked, not when the listener is built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.chinese.episode.activity.ChinesePicbookPlayReportActivity;
import com.vallenix.android.encyclopedia.pack.sale.activity.SaleCoursePackDetailFragment;
import com.vallenix.android.livecast.fdlivecast.FDLivePlayerActivity;
import com.vallenix.android.zebraenglish.musicplayer2.activity.MusicPlayerActivity;
import com.vallenix.android.zebraenglish.picbook.fragment.SpeakingVideoFragmentWithFeaturesVideo;
import com.vallenix.zebra.live.conan.group.videomic.GroupVideoMicContract;
import com.vallenix.zebra.live.conan.group.videomic.GroupVideoMicModuleView;
import com.vallenix.zebra.live.conan.large.ConanBaseLargeActivity;

import kotlin.jvm.functions.Function1;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The constructor takes target before kind, the reverse of the field order.
     */
    public SwitchClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChinesePicbookPlayReportActivity chinesePicbookPlayReportActivity = (ChinesePicbookPlayReportActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chinesePicbookPlayReportActivity, "this$0");
                // Back navigation runs only when ClickThrottle.isFastClick(300L) returns false; a
                // click inside that window is ignored.
                if (!ClickThrottle.isFastClick(300L)) {
                    chinesePicbookPlayReportActivity.onBackPressed();
                    return;
                }
                return;
            case 1:
                // Cases 1 and 3 hand both the target and the clicked view to handleClick.
                ConanBaseLargeActivity.handleClick((ConanBaseLargeActivity) this.target, view);
                return;
            case 2:
                FDLivePlayerActivity fDLivePlayerActivity = (FDLivePlayerActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fDLivePlayerActivity, "this$0");
                fDLivePlayerActivity.onBackPressed();
                return;
            case 3:
                GroupVideoMicModuleView.handleClick((GroupVideoMicContract.Presenter) this.target, view);
                return;
            case 4:
                ((MusicPlayerActivity.Callbacks) null).handleClick((MusicPlayerActivity.Callbacks) this.target, view);
                return;
            case 5:
                SaleCoursePackDetailFragment saleCoursePackDetailFragment = (SaleCoursePackDetailFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saleCoursePackDetailFragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // such a click throws instead of closing the activity.
                saleCoursePackDetailFragment.requireActivity().finish();
                return;
            case 6:
                SpeakingVideoFragmentWithFeaturesVideo speakingVideoFragmentWithFeaturesVideo = (SpeakingVideoFragmentWithFeaturesVideo) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(speakingVideoFragmentWithFeaturesVideo, "this$0");
                // 8 is View.GONE, so the no-network background and both texts are hidden before
                // reload starts.
                speakingVideoFragmentWithFeaturesVideo.getBinding().viewNoNetworkBg.setVisibility(8);
                speakingVideoFragmentWithFeaturesVideo.getBinding().textNoNetwork.setVisibility(8);
                speakingVideoFragmentWithFeaturesVideo.getBinding().textRefresh.setVisibility(8);
                speakingVideoFragmentWithFeaturesVideo.reload();
                return;
            default:
                ((Function1) this.target).invoke(view);
                return;
        }
    }
}
