/*
 * Runnable holding two targets whose roles depend on the action code. Code 0 reports finish to a
 * callback and closes an oral web-app view. Any other value reports a read through
 * VidstoryReadReportHelper for a host activity.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.episode.util.VidstoryReadReportHelper;
import com.zebra.android.ai.oral.view.AiOralWebAppModuleView;
import com.zebra.android.common.base.YtkActivity;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class SwitchRunnable8 implements Runnable {
    public final int action;
    public final Object first;
    public final Object second;

    public SwitchRunnable8(Object first, Object second, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Function1 function1 = (Function1) this.first;
                AiOralWebAppModuleView aiOralWebAppModuleView = (AiOralWebAppModuleView) this.second;
                Intrinsics.checkNotNullParameter(function1, "$callback");
                Intrinsics.checkNotNullParameter(aiOralWebAppModuleView, "this$0");
                // The callback receives a one-entry map with the key finish set to true, before
                // the view closes.
                function1.invoke(MapsKt.mapOf(new Pair[]{new Pair<>("finish", Boolean.TRUE)}));
                aiOralWebAppModuleView.close();
                return;
            default:
                VidstoryReadReportHelper vidstoryReadReportHelper = (VidstoryReadReportHelper) this.first;
                HostActivity hostActivity = (HostActivity) this.second;
                Intrinsics.checkNotNullParameter(vidstoryReadReportHelper, "this$0");
                Intrinsics.checkNotNullParameter(hostActivity, "$activity");
                // The host activity is cast to YtkActivity, so it must also be one at runtime or
                // this throws ClassCastException.
                VidstoryReadReportHelper.reportRead(vidstoryReadReportHelper, (YtkActivity) hostActivity);
                return;
        }
    }
}
