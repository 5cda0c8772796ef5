package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.chneng.api.ChnEngServiceApi;
import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;
import com.vallenix.android.zebramath.api.MathServiceApi;
import android.app.Activity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Routes lite-exam links. highLevel or the subject value picks which exam screen opens.
 */
public final class RouterHandler implements NativeRouteHandler {

    @NotNull
    public final BizLogger.Tagged logger;

    @NotNull
    public final String[] patterns;

    public RouterHandler() {
        BizLogger.Tagged logChannel = BizLogger.create("LiteExamNativeRouteHandler");
        this.logger = logChannel;
        this.patterns = ReceiverScope.liteExamPatterns;
    }

    @Override
    @NotNull
    public final String[] getValidNativePatterns() {
        return this.patterns;
    }

    @Override
    public final boolean route(@NotNull String path, @NotNull Map<String, String> biz, @Nullable Object obj) {
        Intrinsics.checkNotNullParameter(path, "path");
        // A missing userId, missionId or subject falls back to -1, and the ids examId and
        // questionId fall back to 0. A subject of -1 stops routing below.
        int parseIntOrDefault = RecordListenerAdapter.parseIntOrDefault(-1, biz.get("userId"));
        long parseLongOrDefault = RecordListenerAdapter.parseLongOrDefault(0L, biz.get("examId"));
        long parseLongOrDefault2 = RecordListenerAdapter.parseLongOrDefault(0L, biz.get("questionId"));
        int parseIntOrDefault2 = RecordListenerAdapter.parseIntOrDefault(-1, biz.get("missionId"));
        int parseIntOrDefault3 = RecordListenerAdapter.parseIntOrDefault(-1, biz.get("subject"));
        String stageName = RouteParams.getString("stageName", biz);
        String sessionId = RouteParams.getString("sessionId", biz);
        // These optional values stay null when absent and are passed on as null.
        Integer enterType = RouteParams.toIntegerOrNull(biz.get("enterType"));
        Integer weekIdx = RouteParams.toIntegerOrNull(biz.get("weekIdx"));
        Integer stageId = RouteParams.toIntegerOrNull(biz.get("stageId"));
        Integer examType = RouteParams.toIntegerOrNull(biz.get("examType"));
        // onlyShowWrongQuestions is on only for the value 1.
        int parseIntOrDefault4 = RecordListenerAdapter.parseIntOrDefault(0, biz.get("onlyShowWrongQuestions"));
        int parseIntOrDefault5 = RecordListenerAdapter.parseIntOrDefault(-1, biz.get("source"));
        // highLevel is on only for the value 1; absent means off.
        boolean highLevel = RecordListenerAdapter.parseIntOrDefault(-1, biz.get("highLevel")) == 1;
        StringBuilder builder = new StringBuilder("try to startLiteExam Activity, examId: ").append(parseLongOrDefault).append(", questionId=");
        builder.append(parseLongOrDefault2);
        builder.append(", subject=");
        builder.append(parseIntOrDefault3);
        builder.append(", stageName=");
        builder.append(stageName);
        builder.append(", onlyShowWrongQuestions=");
        builder.append(parseIntOrDefault4);
        builder.append(", sessionId=");
        builder.append(sessionId);
        builder.append(", source=");
        builder.append(parseIntOrDefault5);
        builder.append(", highLevel=");
        builder.append(highLevel);
        String message = builder.toString();
        BizLogger.Tagged logChannel = this.logger;
        logChannel.info(message);
        // Without a subject no exam opens. The method still returns true, so the route counts as
        // handled.
        if (parseIntOrDefault3 == -1) {
            ZebraToastUtilKt.showToast(3500, "进入测评失败，请退出当前页面重试");
            return true;
        } else if (highLevel) {
            ChnEngServiceApi.INSTANCE.startUEExamActivity(ActivityManager2.getInstance().getCurrentActivity(), parseIntOrDefault, parseLongOrDefault, parseLongOrDefault2, parseIntOrDefault3, parseIntOrDefault4 == 1, parseIntOrDefault2, true, sessionId, enterType, examType, weekIdx, stageId, parseIntOrDefault5);
            return true;
        } else if (parseIntOrDefault3 != 1) {
            if (parseIntOrDefault3 == 2) {
                MathServiceApi.INSTANCE.startMathUnitExamActivity(ActivityManager2.getInstance().getCurrentActivity(), parseIntOrDefault, parseLongOrDefault, parseLongOrDefault2, parseIntOrDefault3, parseIntOrDefault4 == 1, parseIntOrDefault2, true, sessionId, enterType, examType, weekIdx, stageId, parseIntOrDefault5);
                return true;
            } else if (parseIntOrDefault3 == 3) {
                ChnEngServiceApi.INSTANCE.startStageExamActivity(ActivityManager2.getInstance().getCurrentActivity(), parseIntOrDefault, parseLongOrDefault, parseLongOrDefault2, parseIntOrDefault3, true, parseIntOrDefault4 == 1, parseIntOrDefault2, true, sessionId, enterType, examType, weekIdx, stageId, parseIntOrDefault5);
                return true;
            } else if (parseIntOrDefault3 != 8) {
                // Any other subject is claimed as handled but opens nothing.
                return true;
            } else {
                Activity activity = ActivityManager2.getInstance().getCurrentActivity();
                boolean onlyShowWrongQuestions = parseIntOrDefault4 == 1;
                PostcardWrapper postcard = Router.build("/science/ScienceUnitExamActivity");
                postcard.putLong(RouteTimeParams.withIntAndPass(parseIntOrDefault, postcard, "user_id", parseLongOrDefault), "exam_id");
                postcard.putLong(parseLongOrDefault2, "question_id");
                postcard.putBoolean("onlyShowWrongQuestions", onlyShowWrongQuestions);
                postcard.putInt(parseIntOrDefault2, "mission_id");
                // is_lite_exam is always true on this path.
                postcard.putBoolean("is_lite_exam", Boolean.TRUE);
                RouteExtras.withStringAndInt(postcard, "sessionId", sessionId, parseIntOrDefault3, "subject");
                postcard.putInt(enterType, "enter_type");
                postcard.putInt(examType, "exam_type");
                postcard.putInt(weekIdx, "week_idx");
                postcard.putInt(stageId, "stage_id");
                postcard.navigate(activity);
                return true;
            }
        } else {
            ChnEngServiceApi.INSTANCE.startStageExamActivity(ActivityManager2.getInstance().getCurrentActivity(), parseIntOrDefault, parseLongOrDefault, parseLongOrDefault2, parseIntOrDefault3, true, parseIntOrDefault4 == 1, parseIntOrDefault2, true, sessionId, enterType, examType, weekIdx, stageId, parseIntOrDefault5);
            return true;
        }
    }
}
