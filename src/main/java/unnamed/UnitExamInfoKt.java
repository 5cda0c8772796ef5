/*
 * Turns a unit exam's status into a short text key; for statuses not listed, the key comes from
 * the time left until the start.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.unitexam.data.UnitExamInfo;

import org.jetbrains.annotations.NotNull;

public final class UnitExamInfoKt {
    @NotNull
    public static final String toStatusKey(@NotNull UnitExamInfo unitExamInfo) {
        String statusKey;
        Intrinsics.checkNotNullParameter(unitExamInfo, "<this>");
        int status = unitExamInfo.getStatus();
        if (status == UnitExamInfo.Status.UNDEFINED.getValue()) {
            statusKey = "";
        } else if (status == UnitExamInfo.Status.CAN_ENTER_MAKE_UP_EXAM.getValue()) {
            statusKey = "unfinish";
        } else if (status == UnitExamInfo.Status.REPORT_READY.getValue()) {
            statusKey = "report";
        } else if (status == UnitExamInfo.Status.TO_MAKE_UP_EXAM.getValue() || status == UnitExamInfo.Status.WAITING_FOR_REPORT.getValue() || status == UnitExamInfo.Status.TURN_AROUND_FOR_REPORT.getValue() || status == UnitExamInfo.Status.WAITING_REPORT_AFTER_SUBMIT.getValue()) {
            statusKey = "finish";
        } else {
            // Over 300000 ms to start gives "notready", and 1000 up to 299999 ms gives
            // "countdown". Anything else, including exactly 300000, under a second or already
            // started, gives "inprogress"; a start 120000 ms away gives "countdown".
            long millisUntilStart = unitExamInfo.getStartTime() - System.currentTimeMillis();
            statusKey = millisUntilStart > 300000 ? "notready" : (millisUntilStart >= 300000 || millisUntilStart < 1000) ? "inprogress" : "countdown";
        }
        return statusKey;
    }
}
