package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.unitexam.data.UnitExamInfo;

import org.jetbrains.annotations.NotNull;

public final class UnitExamInfoKt {
    @NotNull
    public static final String toStatusKey(@NotNull UnitExamInfo unitExamInfo) {
        String str;
        Intrinsics.checkNotNullParameter(unitExamInfo, "<this>");
        int status2 = unitExamInfo.getStatus();
        // UNDEFINED maps to an empty string.
        if (status2 == UnitExamInfo.Status.UNDEFINED.getValue()) {
            str = "";
        } else if (status2 == UnitExamInfo.Status.CAN_ENTER_MAKE_UP_EXAM.getValue()) {
            str = "unfinish";
        } else if (status2 == UnitExamInfo.Status.REPORT_READY.getValue()) {
            str = "report";
        } else if (status2 == UnitExamInfo.Status.TO_MAKE_UP_EXAM.getValue() || status2 == UnitExamInfo.Status.WAITING_FOR_REPORT.getValue() || status2 == UnitExamInfo.Status.TURN_AROUND_FOR_REPORT.getValue() || status2 == UnitExamInfo.Status.WAITING_REPORT_AFTER_SUBMIT.getValue()) {
            str = "finish";
        } else {
            // Milliseconds until start. Over 300000 ms gives "notready"; 1000 up to 299999 ms
            // gives "countdown"; exactly 300000, under 1000 or already started gives "inprogress".
            // Example: 120000 ms ahead gives "countdown".
            long startTime = unitExamInfo.getStartTime() - System.currentTimeMillis();
            str = startTime > 300000 ? "notready" : (startTime >= 300000 || startTime < 1000) ? "inprogress" : "countdown";
        }
        return str;
    }
}
