/*
 * A contract for opening a report page from one parameter object, together with that parameter
 * class, a value holder with structural equality. ToReportPageParams keeps the activity, the
 * episode and report data sources, a mode, an optional quiz report list, a chapter start time and
 * an optional speaking count. Its equals, hashCode and toString cover all seven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dormera.report.QuizReport;

public interface ReportPageNavigator {
    void openReportPage(@NotNull ToReportPageParams toReportPageParams);

    public final class ToReportPageParams {
        @NotNull
        public final Activity activity;
        @NotNull
        public final EpisodeInfoProvider baseDataUseCase;
        public final long chapterStartTime;
        public final int mode;
        @NotNull
        public final ReportDataUseCase reportDataUseCase;
        @Nullable
        public final List<QuizReport> quizReportList;
        @Nullable
        public final Integer speakTimes;

        /**
         * The activity and both data sources are null-checked and throw at construction. The quiz
         * list and the speak count may be null.
         */
        public ToReportPageParams(@NotNull Activity activity, @NotNull EpisodeInfoProvider baseDataUseCase, @NotNull ReportDataUseCase reportDataUseCase, int mode, @Nullable List<QuizReport> quizReportList, long chapterStartTime, @Nullable Integer speakTimes) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(baseDataUseCase, "baseDataUseCase");
            Intrinsics.checkNotNullParameter(reportDataUseCase, "reportDataUseCase");
            this.activity = activity;
            this.baseDataUseCase = baseDataUseCase;
            this.reportDataUseCase = reportDataUseCase;
            this.mode = mode;
            this.quizReportList = quizReportList;
            this.chapterStartTime = chapterStartTime;
            this.speakTimes = speakTimes;
        }

        /**
         * Fields are compared in declaration order through Intrinsics.areEqual, which treats two
         * nulls as equal. Two lists of equal content therefore match even when they are different
         * list objects.
         */
        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToReportPageParams)) {
                return false;
            }
            ToReportPageParams toReportPageParams = (ToReportPageParams) obj;
            if (!Intrinsics.areEqual(this.activity, toReportPageParams.activity)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.baseDataUseCase, toReportPageParams.baseDataUseCase)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reportDataUseCase, toReportPageParams.reportDataUseCase)) {
                return false;
            }
            if (this.mode != toReportPageParams.mode) {
                return false;
            }
            if (!Intrinsics.areEqual(this.quizReportList, toReportPageParams.quizReportList)) {
                return false;
            }
            if (this.chapterStartTime != toReportPageParams.chapterStartTime) {
                return false;
            }
            return Intrinsics.areEqual(this.speakTimes, toReportPageParams.speakTimes);
        }

        @Override
        public final int hashCode() {
            // The activity, baseDataUseCase and reportDataUseCase hashes are folded with a factor
            // of 31. IntHashCombiner then mixes in the mode, and LongHashCombiner mixes in
            // chapterStartTime. A null list or a null speakTimes contributes 0.
            int hashCode = IntHashCombiner.combine(this.mode, ((((this.activity.hashCode() * 31) + this.baseDataUseCase.hashCode()) * 31) + this.reportDataUseCase.hashCode()) * 31, 31);
            List<QuizReport> quizReportList = this.quizReportList;
            int result = LongHashCombiner.combine((hashCode + (quizReportList == null ? 0 : quizReportList.hashCode())) * 31, 31, this.chapterStartTime);
            Integer speakTimes = this.speakTimes;
            return result + (speakTimes != null ? speakTimes.hashCode() : 0);
        }

        @Override
        @NotNull
        public final String toString() {
            Activity activity = this.activity;
            EpisodeInfoProvider baseDataUseCase = this.baseDataUseCase;
            ReportDataUseCase reportDataUseCase = this.reportDataUseCase;
            int mode = this.mode;
            List<QuizReport> quizReportList = this.quizReportList;
            long chapterStartTime = this.chapterStartTime;
            Integer speakTimes = this.speakTimes;
            // Every field is listed as name=value inside parentheses after the class name.
            return "ToReportPageParams(activity=" + activity + ", baseDataUseCase=" + baseDataUseCase + ", reportDataUseCase=" + reportDataUseCase + ", mode=" + mode + ", quizReportList=" + quizReportList + ", chapterStartTime=" + chapterStartTime + ", speakTimes=" + speakTimes + ')';
        }
    }
}
