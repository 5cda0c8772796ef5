/*
 * Acts for a QuizReportDelegate on its QuizReportActivity and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import com.vallenix.android.zebraenglish.episode.activity.QuizReportActivity;

import kotlin.jvm.functions.Function1;

/**
 * Quiz 时间结束后的回调：为 true 时关闭页面，否则记录埋点
 */
public final class QuizTimeFinishCallback implements Function1 {
    public final QuizReportDelegate owner;

    public QuizTimeFinishCallback(QuizReportDelegate delegate) {
        this.owner = delegate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Boolean.TRUE.equals treats null like false, so a null result also logs the
        // QuizTimeFinish event instead of closing the page.
        boolean equals = Boolean.TRUE.equals((Boolean) obj);
        QuizReportActivity quizReportActivity = this.owner.activity;
        if (equals) {
            quizReportActivity.finish();
        } else {
            int state = QuizReportActivity.state;
            quizReportActivity.getFrogStore().logEvent(quizReportActivity.report.getId(), quizReportActivity.pageName, "QuizTimeFinish", "Share/daka");
        }
        return Unit.INSTANCE;
    }
}
