/*
 * Dispatches one click listener on an integer type fixed at construction. Each type casts the
 * stored target to one particular screen, dialog or data object and runs that object's click
 * action. Types 0 to 4 preview a read report, dismiss a picture dialog, route and log a notice,
 * update the Wi-Fi confirm button and go back from a video screen. Any other type falls through to
 * the video fragment action. Type and target must be passed as a matching pair, because a mismatch
 * throws ClassCastException only when the view is clicked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.zebraenglish.capsule.previewcard.CapsulePictureDialog;
import com.vallenix.android.zebraenglish.exhibit.activity.SingleVideoActivity;
import com.vallenix.android.zebraenglish.fragment.VideoPlayFragment;
import com.vallenix.android.zebraenglish.frog.FrogUtils;
import com.vallenix.android.zebraenglish.picbook.activity.BaseReadReportActivity;
import com.vallenix.android.zebraenglish.readingpen.ReadingPenWifiListActivity;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.yuantiku.android.common.frog.data.FrogData;

import kotlin.Pair;

import zalvolin.data.Notice;
import zalvolin.view.MissionNoticeView;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 4 have their own case, and every other value,
     * such as 5, runs the trailing fragment code.
     */
    public final int type;
    /**
     * The object each branch casts; its class must match type, or the cast fails on click.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int n = this.type;
        Object object = this.target;
        switch (n) {
            case 0: {
                int classId = BaseReadReportActivity.CLASS_ID;
                BaseReadReportActivity activity = (BaseReadReportActivity) object;
                // Throws NullPointerException naming "this$0" when the target is null, before any
                // logging or preview runs.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The click is logged before openPreview, so the event is recorded even if opening
                // the preview throws.
                activity.getFrogStore().logClick(activity.frogKey, activity.getFrogPage(), "previewButton");
                activity.openPreview();
                return;
            }
            case 1: {
                CapsulePictureDialog dialog = (CapsulePictureDialog) object;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 2: {
                int classId = MissionNoticeView.CLASS_ID;
                // No null check here, so a null notice fails at the first getter call.
                Notice notice = (Notice) object;
                ZebraActivityRouter.route(ZebraActivityRouter.INSTANCE, notice.getNativeUrl(), notice.getWebUrl());
                // The same click is reported twice, once through FrogUtils and once through
                // NoticeTracker, both carrying id and noticetype.
                FrogData frogData = new FrogData("/click", "Notice", "enternotice");
                frogData.extra("id", notice.getId());
                frogData.extra("noticetype", notice.getBizKey());
                FrogUtils.log(frogData);
                NoticeTracker.trackClick(notice.getTrackId(), notice.getWebUrl(), kotlin.collections.f.m(new Pair[]{new Pair<>("id", notice.getId()), new Pair<>("noticetype", notice.getBizKey())}));
                return;
            }
            case 3: {
                int classId = ReadingPenWifiListActivity.CLASS_ID;
                ReadingPenWifiListActivity activity = (ReadingPenWifiListActivity) object;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // enabled only when the selection is valid and the list has entries
                activity.setConfirmEnabled(TextChecks.isValid(activity.selectedWifi) && !activity.wifiAdapter.items.isEmpty());
                return;
            }
            case 4: {
                int classId = SingleVideoActivity.CLASS_ID;
                SingleVideoActivity activity = (SingleVideoActivity) object;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
        }
        // Default branch: reached for any type outside 0 to 4; it always passes 1 to
        // onActionClick.
        VideoPlayFragment fragment = (VideoPlayFragment) object;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.onActionClick(1);
    }

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Always sets type 2 so clicks go to the notice branch; only the notice is stored as target.
     */
    public ActionClickListener(Notice notice, MissionNoticeView view) {
        this.type = 2;
        this.target = notice;
    }
}
