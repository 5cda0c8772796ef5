/*
 * Handles a click by logging and tracking it, then opening the mirror-projection choose dialog on
 * the referenced activity. The activity is held weakly and checked for finishing, so no dialog is
 * shown on a gone or closing screen. Mission data comes from a supplier called at click time and
 * is flattened into a Bundle of three ints plus a serializable extras entry, which goes with the
 * dialog request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.vallenix.android.zebraenglish.dialog.util.DialogUtils;
import com.vallenix.android.zebraenglish.projection.mirror.MirrorProjectionChooseDialog;
import com.zebra.android.common.base.YtkActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

public final class ChooseDialogClickListener implements View.OnClickListener {
    /**
     * Held weakly so the listener does not keep the activity alive; a null reference or a cleared
     * referent makes the click do nothing.
     */
    public final WeakReference<YtkActivity> activityRef;
    public final Function0<MissionParams> logDataSupplier;

    public ChooseDialogClickListener(WeakReference<YtkActivity> weakReference, Function0<MissionParams> function0) {
        this.activityRef = weakReference;
        this.logDataSupplier = function0;
    }

    @Override
    public final void onClick(View view) {
        Function0 logDataSupplier = this.logDataSupplier;
        Intrinsics.checkNotNullParameter(logDataSupplier, "$getLogData");
        Reference activityRef = this.activityRef;
        if (activityRef != null) {
            YtkActivity activity = (YtkActivity) activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isFinished()) {
                MirrorProjectionLogger.clickOpenQRDialog((MissionParams) logDataSupplier.invoke());
                // The supplier is invoked anew for each use, so the logger, the tracker and the
                // Bundle each get whatever value it returns at that moment.
                MirrorProjectionTracker.showChooseDialog(1, (MissionParams) logDataSupplier.invoke());
                MissionParams params = (MissionParams) logDataSupplier.invoke();
                Bundle bundle = new Bundle();
                int chapterType = 0;
                Integer missionId;
                int missionIdValue;
                // A null params or a null field falls back to 0 for each of the three ints, e.g.
                // params with missionId 42 and subject null gives mission_id 42 and subject 0.
                if (params != null && (missionId = params.missionId) != null) {
                    missionIdValue = missionId;
                } else {
                    missionIdValue = 0;
                }
                bundle.putInt("mission_id", missionIdValue);
                Integer subject;
                int subjectValue;
                if (params != null && (subject = params.subject) != null) {
                    subjectValue = subject;
                } else {
                    subjectValue = 0;
                }
                bundle.putInt("subject", subjectValue);
                if (params != null) {
                    Integer type = params.chapterType;
                    if (type != null) {
                        chapterType = type;
                    }
                }
                bundle.putInt("chapter_type", chapterType);
                bundle.putSerializable("extras", params != null ? params.extras : null);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // Uses the activity's support FragmentManager and the tag
                // MirrorProjectionChooseDialog, passing the bundle built above.
                DialogUtils.showDialog(supportFragmentManager, MirrorProjectionChooseDialog.class, activity, "MirrorProjectionChooseDialog", true, bundle, null);
            }
        }
    }
}
