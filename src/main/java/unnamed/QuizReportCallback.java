/*
 * When invoked, runs QuizReportActivity.handleReport at most once per reportGuard unless the
 * activity's skipReport is set, then returns null.
 */
package unnamed;

import com.vallenix.android.zebraenglish.episode.activity.QuizReportActivity;

import kotlin.jvm.functions.Function0;

public final class QuizReportCallback implements Function0 {

    public final QuizReportActivity activity;

    public QuizReportCallback(QuizReportActivity quizReportActivity) {
        this.activity = quizReportActivity;
    }

    @Override
    public final Object invoke() {
        QuizReportActivity activity = this.activity;
        if (!activity.skipReport) {
            OnceGuard guard = activity.reportGuard;
            // Handle the report only the first time
            if (!guard.done) {
                QuizReportActivity.handleReport(activity);
            }
            // The flag is set after the call, so if handleReport throws it stays false and a later
            // invoke tries again. With skipReport set the guard is left untouched.
            guard.done = true;
        }
        return null;
    }
}
