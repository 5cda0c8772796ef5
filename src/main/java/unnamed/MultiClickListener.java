/*
 * Click listener that holds a target, an argument and a kind. Kind 0 treats them as an episode
 * testing report activity and an episode, and handles the share button: share, record, log. Any
 * other kind forwards the goods info and the clicked view to the shelf adapter's goods click
 * handler. The types of target and argument must match the kind, or the casts throw.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.episode.activity.EpisodeTestingReportActivity;
import com.vallenix.android.zebraenglish.episode.data.Chapter;
import com.vallenix.android.zebraenglish.episode.data.Episode;
import com.vallenix.android.zebraenglish.episode.util.EpisodeReportUiHelper;
import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.vallenix.zebra.live.common.data.course.GoodsInfo;
import com.vallenix.zebra.live.module.large.sale.view.ShelfRecyclerViewAdapter;
import com.yuantiku.android.common.frog.data.FrogData;

import kotlin.Pair;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiClickListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                EpisodeTestingReportActivity activity = (EpisodeTestingReportActivity) target;
                Episode episode = (Episode) argument;
                EpisodeReportUiHelper reportUiHelper = activity.reportUiHelper;
                // Sharing needs a helper, the activity's current episode and canShare(); if any is
                // missing, the share is skipped but both logging steps below still run.
                if (reportUiHelper != null) {
                    Episode currentEpisode = activity.episode;
                    if (currentEpisode != null && reportUiHelper.canShare()) {
                        reportUiHelper.share(activity, activity.missionId, currentEpisode.getId(), currentEpisode.getType());
                    }
                }
                EpisodeReportUiHelper uiHelper = activity.reportUiHelper;
                int subject = activity.subject;
                if (uiHelper != null) {
                    // A click record is added only when the helper exists. It carries the star
                    // count, the id and type of the clicked episode argument, and the subject.
                    FrogData frogData = new FrogData("/click", activity.frogPage, "share");
                    frogData.extra("starcount", uiHelper.getStarCount()).extra("episodeid", episode.getId())
                            .extra("episodetype", episode.getType()).extra("subject", subject);
                    activity.getFrogStore().add(frogData);
                }
                Integer missionId = activity.missionId;
                Chapter chapter = activity.chapter;
                // A missing chapter logs a null chapter type instead of skipping the event.
                Integer chapterType = chapter != null ? Integer.valueOf(chapter.getType()) : null;
                Pair[] pairs = new Pair[]{
                        new Pair<>("missionid", missionId),
                        new Pair<>("chaptertype", chapterType),
                        new Pair<>("subject", Integer.valueOf(subject))
                };
                // Logged on every kind 0 click, whether or not a share happened.
                FrogLogger.logEvent("/click/MonthReport/shareButton", pairs);
                return;
            }
            default:
                ShelfRecyclerViewAdapter.onGoodsClick((ShelfRecyclerViewAdapter) target, (GoodsInfo) argument, view);
                return;
        }
    }
}
