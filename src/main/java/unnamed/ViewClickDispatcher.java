/*
 * Routes a click to one of seven actions chosen by type, casting target to the object that action
 * works on. The actions start a QR scan from device management, open a misc page from a home
 * header fragment, update the selection of a landscape picture option, go back from a crop
 * fragment, confirm a remove-device dialog, or handle a word box click. Any other type hands the
 * button and the view to SentryUserFeedbackButton.a.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;

import com.vallenix.android.zebraenglish.episode.fragment.WordBoxPageFragment;
import com.vallenix.android.zebraenglish.episode.ui.LandscapePictureOptionItemView;
import com.vallenix.android.zebraenglish.episode.ui.LandscapePictureOptionView;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zenglish.bizhomehd.home.fragment.HomeHDHeaderFragment;
import com.zebra.android.login.verify.api.BizLoginVerifyPageRouter;
import com.zebra.android.login.verify.api.IBizLoginVerifyAbility;
import com.zebra.android.login.verify.device.manage.DeviceManageActivity;
import com.zebra.android.login.verify.device.manage.RemoveDeviceDialog;

import io.sentry.android.core.SentryUserFeedbackButton;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import dormera.art.littlepainter.crop.PaintingPictureCropFragment;

public final class ViewClickDispatcher implements View.OnClickListener
{
    public final int type;
    public final Object target;

    public ViewClickDispatcher(Object target, int type)
    {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                DeviceManageActivity activity = (DeviceManageActivity)target;
                int activityStability = DeviceManageActivity.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getLogParams();
                ActivityResultLauncher<Intent> launcher = activity.scanLauncher;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(launcher, "launcher");
                // The scan click is recorded as an analytics event and an SLS log line before the
                // scan starts with the activity's scanLauncher, so the scan result comes back
                // through that launcher.
                AnalyticsTracker.logEvent("/click/OptionEquipManage/scan");
                Lazy<SlsClog> scanLog = SlsClog.instance;
                SlsClog.Companion.log("DeviceManage/scanClick");
                ((IBizLoginVerifyAbility)BizLoginVerifyPageRouter.verifyAbility.getValue()).startQrScanActivity(activity, launcher);
                return;
            case 1:
                HomeHDHeaderFragment headerFragment = (HomeHDHeaderFragment)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headerFragment, "this$0");
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so the navigation needs an attached fragment.
                Context context = headerFragment.requireContext();
                RouterBuilder.build("/bizHomeHD/MiscActivity").navigate(context);
                return;
            case 2:
                LandscapePictureOptionView optionView = (LandscapePictureOptionView)target;
                int viewStability = LandscapePictureOptionView.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionView, "this$0");
                // When ClickThrottle.isFastClick(300L) reports a fast click, the whole selection
                // update and the callback are skipped.
                if (!ClickThrottle.isFastClick(300L)) {
                    optionView.setPictureOptionEnable(false);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                    int selected;
                    ArrayList itemViews;
                    // With a previous selection, its mask is cleared and its frame is reset to
                    // episode_shape_bg_39 before the new index is taken. If that previous option
                    // is disabled, the selection stays as it was and -1 is passed to the callback.
                    if (optionView.selectedIndex >= 0) {
                        if (!optionView.isOptionDisabled(optionView.selectedIndex)) {
                            ((LandscapePictureOptionItemView)optionView.optionItemViews.get(optionView.selectedIndex)).setMaskViewBgRes(0);
                            int previous = optionView.selectedIndex;
                            if (!optionView.isOptionDisabled(previous)) {
                                ((LandscapePictureOptionItemView)optionView.optionItemViews.get(previous)).setFrameViewBgRes(EpisodeDrawables.episode_shape_bg_39);
                            }

                            itemViews = optionView.optionItemViews;
                            selected = kotlin.collections.CollectionsKt.indexOf(itemViews, view);
                            optionView.selectedIndex = selected;
                        } else {
                            selected = -1;
                        }
                    } else {
                        itemViews = optionView.optionItemViews;
                        // The new selection is the clicked view's position in optionItemViews, or
                        // -1 when the view is not among them, since indexOf returns -1 when
                        // absent; clicking the third item view stores 2.
                        selected = kotlin.collections.CollectionsKt.indexOf(itemViews, view);
                        optionView.selectedIndex = selected;
                    }

                    LandscapePictureOptionView.LandscapePictureOptionItemClickCallback callback = optionView.itemClickCallback;
                    // The callback is optional; without one the selection still changes, but
                    // nothing is notified.
                    if (callback != null) {
                        callback.onItemClick(selected, view);
                    }
                }

                return;
            case 3:
                PaintingPictureCropFragment cropFragment = (PaintingPictureCropFragment)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cropFragment, "this$0");
                ComponentActivity hostActivity = cropFragment.getActivity();
                // getActivity is null once the fragment is detached, and then the click does
                // nothing.
                if (hostActivity != null) {
                    hostActivity.onBackPressed();
                }

                return;
            case 4:
                RemoveDeviceDialog dialog = (RemoveDeviceDialog)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                Lazy<SlsClog> confirmLog = SlsClog.instance;
                // The log line is written before the dialog's onConfirm function runs.
                SlsClog.Companion.log("RemoveDeviceDialog/confirmClick");
                ((Function0)dialog.onConfirm).invoke();
                return;
            case 5:
                WordBoxPageFragment wordBoxFragment = (WordBoxPageFragment)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wordBoxFragment, "this$0");
                wordBoxFragment.onWordBoxClick();
                return;
            default:
                SentryUserFeedbackButton.a((SentryUserFeedbackButton)target, view);
        }
    }
}
