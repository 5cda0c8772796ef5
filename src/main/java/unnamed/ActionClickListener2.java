/*
 * Routes a click to one of two screens, chosen by kind. Kind 0 takes target as an account-block
 * config and payload as the block dialog. It opens the config's URL, dismisses the dialog and logs
 * a service-click event. Any other kind takes target as the speed-calculation activity and payload
 * as a checkpoint. It logs a skip event, flags the skip on the activity and opens the checkpoint.
 * The casts tie each kind to the types of target and payload, so a mismatched pairing fails with
 * ClassCastException at click time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.vallenix.android.zebraenglish.calculation.SpeedCalculationActivity;
import com.vallenix.android.zebraenglish.calculation.data.CheckPoints;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.zebra.android.common.util.DisplayUtils;
import com.zebra.android.login.block.AccountBlockConfig;

import kotlin.Pair;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Only 0 has its own branch; every other value, including negatives, falls through to the
     * checkpoint-skip branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionClickListener2(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {

            case 0: {
                AccountBlockConfig accountBlockConfig = (AccountBlockConfig) target;
                DialogFragment dialogFragment = (AccountBlockDialog) payload;
                // Throws before any navigation if the dialog reference is null.
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                ZebraActivityRouter router = ZebraActivityRouter.INSTANCE;
                ZebraActivityRouter.openUrl(accountBlockConfig.getUrl());
                // The dialog is dismissed only after the URL has been handed to the router, so the
                // routing call runs while the dialog is still attached.
                dialogFragment.dismiss();
                // The two attached pairs are fixed string values sent with every service click
                // from this popup.
                FrogLogUtils.logFrogEvent("/click/AbnormalAccountPopup/service",
                        new Pair("scene_type", "1"), new Pair("quit_type", "3"));
                break;
            }
            default: {
                Integer num = SpeedCalculationActivity.defaultStage;
                SpeedCalculationActivity speedCalculationActivity = (SpeedCalculationActivity) target;
                Intrinsics.checkNotNullParameter(speedCalculationActivity, "this$0");
                CheckPoints.CheckPointInfoVO checkPointInfoVO = (CheckPoints.CheckPointInfoVO) payload;
                Intrinsics.checkNotNullParameter(checkPointInfoVO, "$checkPoint");
                // The result decides whether the skip event carries the stage and subscription
                // flag, or only the event path with a zero time value.
                if (DisplayUtils.shouldReportDetails()) {
                    Pair[] pairArr = new Pair[2];
                    Integer num2 = speedCalculationActivity.stage;
                    pairArr[0] = new Pair("stage", num2);
                    // The subscription state is turned into a string flag here because the event
                    // pairs carry it as text.
                    String f = StatusFormatter.toFlagString(speedCalculationActivity.subscribeState);
                    pairArr[1] = new Pair("is_subscribe", f);
                    FrogLogUtils.logTimedFrogEvent("/click/ZebraCalculationGuide/skip", 0L, pairArr);
                } else {
                    FrogLogUtils.logTimedFrogEvent("/click/ZebraCalculationGuide/skip", 0L);
                }
                // The flag is set before navigation, so code that runs during or after the open
                // already sees the skip as recorded.
                speedCalculationActivity.skipClicked = true;
                // The activity's current stage and subscription state are forwarded unchanged with
                // the checkpoint.
                CheckPointNavigator.open(speedCalculationActivity.getActivity(), checkPointInfoVO, speedCalculationActivity.stage, speedCalculationActivity.subscribeState);
                break;
            }
        }
    }
}
