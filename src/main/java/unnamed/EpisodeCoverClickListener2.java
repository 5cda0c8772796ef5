/*
 * Click listener for an episode cover that, only when shouldNavigate is true, records the visit
 * and then launches the chapter screen. All inputs are captured at construction. At click time the
 * launch arguments are gathered from the episode and from the mission stored for episodeId.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.chapter.ChapterHelper;
import com.vallenix.android.zebraenglish.episode.data.Episode;
import com.vallenix.android.zebraenglish.lesson.data.Mission;
import com.vallenix.android.zebraenglish.view.EpisodeCoverFooterView;

import dormera.quality.ScienceChapter;

public final class EpisodeCoverClickListener2 implements View.OnClickListener {
        public final ScienceChapter chapter;
        public final EpisodeCoverFooterView footerView;
        public final int episodeId;
        public final Episode episode;
        /**
         * When false, the click is ignored entirely: nothing is recorded and nothing is launched.
         */
        public final boolean shouldNavigate;
        public EpisodeCoverClickListener2(boolean shouldNavigate, int episodeId, ScienceChapter chapter, EpisodeCoverFooterView footerView, Episode episode) {
            this.shouldNavigate = shouldNavigate;
            this.episodeId = episodeId;
            this.chapter = chapter;
            this.footerView = footerView;
            this.episode = episode;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            final ScienceChapter chapter1 = chapter;
            final EpisodeCoverFooterView footerView1 = footerView;
            if (shouldNavigate) {
                // The visit is recorded before launching, keyed by episodeId and the chapter type.
                ChapterHelper.record(episodeId, chapter1.getType());
                Episode episode1 = episode;
                // A null episode passes id 0 and null image URLs rather than skipping the launch.
                int id = episode1 != null ? episode1.getId() : 0;
                String coverImageUrl = episode1 != null ? episode1.getCoverImageUrl() : null;
                // The int episodeId is widened to long for the launcher.
                long episodeIdLong = episodeId;
                // With no mission stored for this id, a null name is passed.
                Mission mission = MissionStore.INSTANCE.getMission(episodeId);
                String name = mission != null ? mission.getName() : null;
                String pumpkinQuestionBackgroundImage = episode1 != null ? episode1.getPumpkinQuestionBackgroundImage() : null;
                // The footer view's context is used to start the screen, and the final argument is
                // always false from this listener.
                ChapterLauncher.launch(footerView1.context, id, chapter1, coverImageUrl, episodeIdLong, name, pumpkinQuestionBackgroundImage, false);
            }
        }
    }
