/*
 * Handles a tap on a chapter row in the science feature course list. It maps the list position to
 * a chapter index, answers locked chapters with a toast and a log line, and otherwise logs a
 * chapter-card click event, plus a course finish event when the tapped chapter is the last counted
 * one. It then opens the chapter either as a web app, for type 100, or through ChapterRouter with
 * episode, course and package details read from the activity.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

import com.vallenix.android.science.activity.ScienceFeatureCourseActivity;
import com.vallenix.android.zebraenglish.episode.data.Chapter;
import com.vallenix.android.zebraenglish.episode.data.Episode;
import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;
import com.zebra.biz.base.subject.BaseSubjectServiceApi;
import com.zebra.service.account.AccountServiceApi;

import java.util.List;

import kotlin.Pair;

import dormera.quality.ScienceChapter;

public final class ScienceCourseItemClickListener implements AdapterView.OnItemClickListener {
	public final ScienceFeatureCourseActivity activity;

	public ScienceCourseItemClickListener(ScienceFeatureCourseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		String tag = ScienceFeatureCourseActivity.TAG;
		ScienceFeatureCourseActivity it = this.activity;
		Intrinsics.checkNotNullParameter(it, "this$0");
		Intrinsics.checkNotNull(view);
		ChapterAdapter adapter = it.adapter;
		if (adapter != null) {
			// Header rows take the first list positions, so they are subtracted; with one header,
			// position 3 maps to chapter index 2, and a tap on the header gives -1, which the
			// range check ignores.
			int index = position - it.getListView().getHeaderViewsCount();
			// Taps before the adapter exists or outside its items do nothing.
			if (index >= 0 && index < adapter.items.size()) {
				if (it.getChapterStatus(index) == Chapter.ChapterStatus.locked) {
					ZebraToastUtilKt.showToast(ScienceStrings.chapter_locked);
					StringBuilder message = new StringBuilder();
					message.append("onItemClick chapter is locked, index=");
					message.append(index);
					it.logger.log(message.toString());
				} else {
					Chapter chapter = (Chapter)adapter.getItem(index);
					EpisodeClickHelper.onChapterClick();
					Pair[] pairs = new Pair[6];
					AccountServiceApi api = AccountServiceApi.INSTANCE;
					pairs[0] = new Pair<>("userid", AccountHelper.getUserId(api));
					pairs[1] = new Pair<>("episodeid", it.getEpisodeId());
					Pair subject = new Pair<>("subject", 8);
					Pair featuredCoursePackageId = new Pair<>("featuredcoursepackageid", it.getFeaturedCoursePackageId());
					Lazy packageAlbumIdValue = it.packageAlbumId;
					Pair packageAlbumId = new Pair<>("packagealbumid", ((Number)packageAlbumIdValue.getValue()).longValue());
					Pair valid = new Pair<>("valid", (Boolean)it.valid.getValue());
					pairs[2] = subject;
					pairs[3] = featuredCoursePackageId;
					pairs[4] = packageAlbumId;
					pairs[5] = valid;
					AnalyticsTracker.logEvent("/click/EpisodeCover/chapterCard", pairs);
					Episode episode = it.episode;
					List<Chapter> chapters;
					Chapter nextChapter;
					Integer nextType;
					// The type of the chapter after the tapped one is only logged; it is null when
					// there is no episode, no chapter list or no next chapter, since getOrNull
					// returns null past the end.
					if (episode != null && (chapters = episode.getChapters()) != null
							&& (nextChapter = (Chapter)kotlin.collections.CollectionsKt.getOrNull(chapters, index + 1)) != null) {
						nextType = nextChapter.getType();
					} else {
						nextType = null;
					}
					AppLogger.instance.info(TrackingHelper.concatLabel("index:", index, ", index + 1 type:", nextType));

					// The finish event fires when the index is the last one of the count from
					// getSizeOfNotZebraCallOrReportOrGoodBye; with a count of 5 it fires for index
					// 4. duration is the milliseconds since enterTime on the elapsed-realtime
					// clock.
					if (episode != null && index == episode.getSizeOfNotZebraCallOrReportOrGoodBye() - 1) {
						Pair[] finishPairs = new Pair[7];
						Pair userId = new Pair<>("userid", AccountHelper.getUserId(api));
						Pair finishedPackageId = new Pair<>("featuredcoursepackageid", it.getFeaturedCoursePackageId());
						Pair episodeId = new Pair<>("episodeid", it.getEpisodeId());
						Pair subjectId = new Pair<>("subject", 8);
						Pair isFinished = new Pair<>("isfinished", Boolean.TRUE);
						Pair sessionId = new Pair<>("sessionid", SessionValues.getString("sessionId"));
						Pair duration = new Pair<>("duration", SystemClock.elapsedRealtime() - it.enterTime);
						finishPairs[0] = userId;
						finishPairs[1] = finishedPackageId;
						finishPairs[2] = episodeId;
						finishPairs[3] = subjectId;
						finishPairs[4] = isFinished;
						finishPairs[5] = sessionId;
						finishPairs[6] = duration;
						AnalyticsTracker.logEvent("/event/EpisodeCourseFinishPage/enter", finishPairs);
					}

					// Type 100 chapters open as a web app: the URL is built from the chapter's
					// web-app URL, the episode's subject (8 when there is no episode) and the
					// course id, then "&source=2" is appended.
					if (chapter.getType() == 100) {
						StringBuilder builder = new StringBuilder();
						Episode currentEpisode = it.episode;
						int subjectValue;
						if (currentEpisode != null) {
							subjectValue = currentEpisode.getSubject();
						} else {
							subjectValue = 8;
						}

						// getCourseId is a long and is cast to int for the URL builder; the
						// ChapterRouter branch passes it unconverted.
						int courseId = (int)it.getCourseId();
						String url = WebAppUrlBuilder.build(chapter.getNewWebAppUrl(), subjectValue, courseId, null, null);
						ChapterRouter.openWebApp(it, builder.append(url).append("&source=2").toString());
					} else {
						int episodeIdValue = it.getEpisodeId();
						ScienceChapter scienceChapter;
						// A chapter that is not a ScienceChapter is passed as null rather than
						// cast.
						if (chapter instanceof ScienceChapter) {
							scienceChapter = (ScienceChapter)chapter;
						} else {
							scienceChapter = null;
						}

						String fromPage = (String)it.fromPage.getValue();
						long courseId = it.getCourseId();
						String keyFrom = (String)it.keyFrom.getValue();
						Episode currentEpisode = it.episode;
						String backgroundImage;
						if (currentEpisode != null) {
							backgroundImage = currentEpisode.getPumpkinQuestionBackgroundImage();
						} else {
							backgroundImage = null;
						}

						// packageAlbumId is a Kotlin Lazy, so reading it again gives the same
						// value sent with the click event; the report info is built for the tapped
						// index.
						ChapterRouter.openChapter(it, episodeIdValue, scienceChapter, fromPage, courseId, 1, keyFrom, backgroundImage,
								BaseSubjectServiceApi.INSTANCE.getEpisodeReportHelperUtil().buildReportInfo(it.episode, index),
								it.getFeaturedCoursePackageId(), ((Number)packageAlbumIdValue.getValue()).longValue());
					}
				}
			}
		}
	}
}
