/*
 * Handles native routes for lite exams: it reads the exam parameters from the route's biz map,
 * logs them, and opens the exam screen for the subject. Subjects 1 and 3 open the stage exam
 * screen, 2 the math unit exam and 8 a science screen built through Router, while the highLevel
 * flag overrides any valid subject. A missing subject only shows a toast, and other subjects open
 * nothing. route returns true on every path, so every matched route counts as handled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.chneng.api.ChnEngServiceApi;
import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;
import com.vallenix.android.zebramath.api.MathServiceApi;
import android.app.Activity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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
    public final boolean route(@NotNull String path, @NotNull Map<String, String> biz, @Nullable Object extra) {
        Intrinsics.checkNotNullParameter(path, "path");
        // Each value falls back to the default given as the first argument: -1 for user, mission,
        // subject and source, 0 for exam and question ids.
        int userId = RecordListenerAdapter.parseIntOrDefault(-1, biz.get("userId"));
        long examId = RecordListenerAdapter.parseLongOrDefault(0L, biz.get("examId"));
        long questionId = RecordListenerAdapter.parseLongOrDefault(0L, biz.get("questionId"));
        int missionId = RecordListenerAdapter.parseIntOrDefault(-1, biz.get("missionId"));
        int subject = RecordListenerAdapter.parseIntOrDefault(-1, biz.get("subject"));
        String stageName = RouteParams.getString("stageName", biz);
        String sessionId = RouteParams.getString("sessionId", biz);
        // These four stay null when absent and are passed through as nullable Integers to every
        // target screen.
        Integer enterType = RouteParams.toIntegerOrNull(biz.get("enterType"));
        Integer weekIdx = RouteParams.toIntegerOrNull(biz.get("weekIdx"));
        Integer stageId = RouteParams.toIntegerOrNull(biz.get("stageId"));
        Integer examType = RouteParams.toIntegerOrNull(biz.get("examType"));
        int onlyShowWrongQuestionsValue = RecordListenerAdapter.parseIntOrDefault(0, biz.get("onlyShowWrongQuestions"));
        int source = RecordListenerAdapter.parseIntOrDefault(-1, biz.get("source"));
        // Only the exact value 1 counts; a missing key defaults to -1 and so gives false.
        boolean highLevel = RecordListenerAdapter.parseIntOrDefault(-1, biz.get("highLevel")) == 1;
        StringBuilder builder = new StringBuilder("try to startLiteExam Activity, examId: ").append(examId).append(", questionId=");
        builder.append(questionId);
        builder.append(", subject=");
        builder.append(subject);
        builder.append(", stageName=");
        builder.append(stageName);
        builder.append(", onlyShowWrongQuestions=");
        builder.append(onlyShowWrongQuestionsValue);
        builder.append(", sessionId=");
        builder.append(sessionId);
        builder.append(", source=");
        builder.append(source);
        builder.append(", highLevel=");
        builder.append(highLevel);
        String message = builder.toString();
        BizLogger.Tagged logChannel = this.logger;
        logChannel.info(message);
        // With no subject no screen can be chosen, so only a toast is shown, yet true is still
        // returned.
        if (subject == -1) {
            ZebraToastUtilKt.showToast(3500, "进入测评失败，请退出当前页面重试");
            return true;
        } else if (highLevel) {
            // High level wins over subject: subject 2 with highLevel 1 opens this screen, not the
            // math exam.
            ChnEngServiceApi.INSTANCE.startUEExamActivity(ActivityManager2.getInstance().getCurrentActivity(), userId, examId, questionId, subject, onlyShowWrongQuestionsValue == 1, missionId, true, sessionId, enterType, examType, weekIdx, stageId, source);
            return true;
        } else if (subject != 1) {
            if (subject == 2) {
                MathServiceApi.INSTANCE.startMathUnitExamActivity(ActivityManager2.getInstance().getCurrentActivity(), userId, examId, questionId, subject, onlyShowWrongQuestionsValue == 1, missionId, true, sessionId, enterType, examType, weekIdx, stageId, source);
                return true;
            } else if (subject == 3) {
                // Subject 3 opens the same stage exam screen as subject 1, with identical
                // arguments apart from the subject value.
                ChnEngServiceApi.INSTANCE.startStageExamActivity(ActivityManager2.getInstance().getCurrentActivity(), userId, examId, questionId, subject, true, onlyShowWrongQuestionsValue == 1, missionId, true, sessionId, enterType, examType, weekIdx, stageId, source);
                return true;
            } else if (subject != 8) {
                return true;
            } else {
                Activity activity = ActivityManager2.getInstance().getCurrentActivity();
                boolean onlyShowWrongQuestions = onlyShowWrongQuestionsValue == 1;
                PostcardWrapper postcard = Router.build("/science/ScienceUnitExamActivity");
                // The helper handles user_id, and its result, with examId passed through it, is
                // stored under exam_id; putLong takes the value first and the key second.
                postcard.putLong(RouteTimeParams.withIntAndPass(userId, postcard, "user_id", examId), "exam_id");
                postcard.putLong(questionId, "question_id");
                postcard.putBoolean("onlyShowWrongQuestions", onlyShowWrongQuestions);
                postcard.putInt(missionId, "mission_id");
                // Marks the science screen as a lite exam; sessionId and subject are added through
                // one helper call.
                postcard.putBoolean("is_lite_exam", Boolean.TRUE);
                RouteExtras.withStringAndInt(postcard, "sessionId", sessionId, subject, "subject");
                postcard.putInt(enterType, "enter_type");
                postcard.putInt(examType, "exam_type");
                postcard.putInt(weekIdx, "week_idx");
                postcard.putInt(stageId, "stage_id");
                postcard.navigate(activity);
                return true;
            }
        } else {
            // Subject 1 ends here, opening the stage exam screen the same way as subject 3.
            ChnEngServiceApi.INSTANCE.startStageExamActivity(ActivityManager2.getInstance().getCurrentActivity(), userId, examId, questionId, subject, true, onlyShowWrongQuestionsValue == 1, missionId, true, sessionId, enterType, examType, weekIdx, stageId, source);
            return true;
        }
    }
}
