/*
 * One click-listener class serves two screens, chosen by variant. With 0, it runs a report
 * button's callback and then dismisses the report frame. Any other value handles the answer button
 * of an episode testing report: it logs the click, opens the answer page for the first quiz
 * chapter and logs an event. first and second hold the objects each branch casts, so the
 * constructor arguments must match the variant.
 */
package unnamed;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.network.storage.NetworkStore;
import com.vallenix.android.zebra.frame.report.ReportFrame;
import com.vallenix.android.zebraenglish.episode.activity.EpisodeTestingReportActivity;
import com.vallenix.android.zebraenglish.episode.data.Chapter;
import com.vallenix.android.zebraenglish.episode.data.Episode;
import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.zebra.biz.base.subject.BaseSubjectServiceApi;

import kotlin.Pair;

public final class ReportClickListener implements View.OnClickListener {
    /**
     * 0 selects the report-frame branch; every other value takes the default branch.
     */
    public final int variant;
    /**
     * A ReportButtonsConfig for variant 0, otherwise the EpisodeTestingReportActivity; a wrong
     * type fails with ClassCastException at click time.
     */
    public final Object first;
    /**
     * The ReportFrame for variant 0, otherwise the Episode.
     */
    public final Object second;

    public ReportClickListener(Object obj, Object obj2, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.variant) {
            case 0:
                KProperty<Object>[] kPropertyArr = ReportFrame.delegatedProperties;
                ReportButtonsConfig config = (ReportButtonsConfig) this.first;
                Intrinsics.checkNotNullParameter(config, "$config");
                ReportFrame frame = (ReportFrame) this.second;
                Intrinsics.checkNotNullParameter(frame, "this$0");
                // The config's callback runs before the report is dismissed.
                config.getCallback().invoke();
                frame.dismissReport();
                return;
            default:
                int i = EpisodeTestingReportActivity.stable;
                EpisodeTestingReportActivity activity = (EpisodeTestingReportActivity) this.first;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Episode episode = (Episode) this.second;
                Intrinsics.checkNotNullParameter(episode, "$episode");
                // The click is logged before the chapter search, so it is recorded even when the
                // episode has no quiz chapter.
                activity.getFrogStore().logReportClick(activity.episodeId, episode.getType(), activity.frogPage, "answer");
                int size = episode.getChapters().size();
                // Only the first quiz chapter gets an answer call, and its index
                // in the chapter list is passed along.
                for (int i2 = 0; i2 < size; i2++) {
                    Chapter chapter = episode.getChapters().get(i2);
                    // Only quiz chapters (types 2 and 20) have an answer page
                    if (chapter.getType() == 2 || chapter.getType() == 20) {
                        // The index passed is the chapter's position in the full list, not among
                        // quiz chapters; chapters of types [1, 20] pass index 1.
                        BaseSubjectServiceApi.INSTANCE.toQuizAnswer(activity.getActivity(), activity.quizReport, activity.missionId, activity.episodeId, i2, NetworkStore.getInstance().getUserId(), episode.getSubject());
                        break;
                    }
                }
                // The event's chapter type comes from the activity's own chapter field, not from
                // the quiz chapter found above, and is null when that field is unset.
                Chapter chapter2 = activity.chapter;
                FrogLogger.logEvent("/click/MonthReport/viewCorrectAnswerButton", new Pair[]{
                        new Pair<>("missionid", activity.missionId),
                        new Pair<>("chaptertype", chapter2 != null ? Integer.valueOf(chapter2.getType()) : null),
                        new Pair<>("subject", activity.subjectId)});
                return;
        }
    }
}
