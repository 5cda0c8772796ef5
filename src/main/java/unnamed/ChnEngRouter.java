/*
 * Opens Chinese, English and math course screens by building router postcards with fixed paths and
 * keyed extras, and turns a Throwable into a three-entry list. Most methods build a
 * PostcardWrapper with Router.build, add extras under string keys and then navigate; a few hand
 * off to ChnEngServiceApi instead. Several take nullable episodes or ids and substitute 0 or null
 * before writing the extra, so the receiving screen must accept those defaults.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;

import com.example.biz_poetry_plugin.FlutterError;
import com.vallenix.android.chneng.api.ChnEngServiceApi;
import com.vallenix.android.network.storage.NetworkStore;
import com.vallenix.android.zebraenglish.episode.data.Chapter;
import com.vallenix.android.zebraenglish.episode.data.Episode;
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark;
import com.vallenix.android.zebramath.episode.viewmodel.MathCourseArgs;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.biz.base.subject.BaseSubjectServiceApi;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dormera.chneng.PicbookChapter;
import dormera.chneng.model.Picbook;

public final class ChnEngRouter {
    /**
     * Both branches return exactly three entries. A FlutterError gives its code, message and
     * details. Anything else gives its simple class name, its toString text, and a string that
     * ThrowableDescriber builds from a builder starting with "Cause: " and the separator ",
     * Stacktrace: ". For example, an IllegalStateException("x") starts with
     * "IllegalStateException" and "java.lang.IllegalStateException: x".
     */
    public static final List errorDetails(Throwable error) {
        List list;
        if (error instanceof FlutterError) {
            Object[] details = new Object[3];
            FlutterError flutterError = (FlutterError) error;
            details[0] = flutterError.getCode();
            details[1] = error.getMessage();
            details[2] = flutterError.getDetails();
            list = CollectionsKt.listOf(details);
        } else {
            list = CollectionsKt.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                    ThrowableDescriber.appendCauseAndStacktrace(error, new StringBuilder("Cause: "), ", Stacktrace: ", error)});
        }
        return list;
    }

    public static void openBookCover(YtkActivity activity, long id, int type, String bookName, boolean finished, int index,
            long time, int defaults) {
        // bits 0x20 and 0x40 of the defaults mask replace the omitted arguments with -1
        int resolvedIndex = (defaults & 0x20) != 0 ? -1 : index;
        long resolvedTime = (defaults & 0x40) != 0 ? -1L : time;
        // For example, defaults 0x60 turns both index and time into -1, while 0x20 alone replaces
        // only the index; the user id is read from NetworkStore rather than passed in.
        long userId = NetworkStore.getInstance().getUserId();
        ChnEngServiceApi.INSTANCE.toBookCoverPage(activity, id, type, bookName, finished, resolvedIndex, resolvedTime, userId);
    }

    /**
     * Passes the episode's id, or null when no episode is given, and null for all three list
     * extras.
     */
    public static void openPicbookPlayReportForEpisode(Context context, int missionId, Episode episode, long quizReportId,
            int quizStars, int index, long startTime, int speakTimes) {
        openPicbookPlayReport(context, missionId, episode != null ? Integer.valueOf(episode.getId()) : null, quizReportId,
                quizStars, index, startTime, speakTimes, null, null, null);
    }

    public static final void openPicbookPlayReport(@Nullable Context context, int missionId, @Nullable Integer episodeId,
            long quizReportId, int quizStars, int index, long startTime, int speakTimes, @Nullable ArrayList starCounts,
            @Nullable ArrayList quizIds, @Nullable ArrayList quizReportIds) {
        // The path depends on handleShouldShowIpFinish: false picks
        // ChinesePicbookPlayReportActivity and true picks NewChinesePicbookPlayReportActivity; a
        // null episode id is passed to it as 0.
        PostcardWrapper wrapper = Router.build(!BaseSubjectServiceApi.INSTANCE.handleShouldShowIpFinish(false,
                episodeId != null ? episodeId.intValue() : 0, missionId, index) ? "/chneng/ChinesePicbookPlayReportActivity"
                : "/chneng/NewChinesePicbookPlayReportActivity");
        wrapper.withInt(missionId, "mission_id");
        // The inner helper call receives the episode id (0 when null) with its key, and its result
        // is what gets stored under quiz_report_id; start_time below is written the same way
        // around the index.
        wrapper.withLong(PostcardIntStep.withIntPassLong(episodeId != null ? episodeId.intValue() : 0, wrapper, "episode_id",
                quizReportId), "quiz_report_id");
        wrapper.withInt(quizStars, "quiz_stars");
        wrapper.withLong(PostcardIntStep.withIntPassLong(index, wrapper, "index", startTime), "start_time");
        wrapper.withInt(speakTimes, "speak_times");
        // star_counts is added straight on the postcard and only when non-null, whereas the two
        // string lists below are handed to the wrapper even when null.
        if (starCounts != null) {
            wrapper.postcard.withIntegerArrayList("star_counts", starCounts);
        }
        wrapper.withStringArrayList("quiz_ids", quizIds);
        wrapper.withStringArrayList("quiz_report_ids", quizReportIds);
        wrapper.navigate(context);
    }

    /**
     * The quiz screen is always opened with mode 0; each helper call writes a pair of int extras,
     * mode with mission_id and episode_id with index.
     */
    public static final void openPicbookQuiz(@Nullable YtkActivity activity, int missionId, int episodeId, int index,
            long startTime) {
        PostcardWrapper wrapper = Router.build("/chneng/ChnPicBookQuizActivity");
        PostcardIntPairStep.withTwoInts(0, wrapper, "mode", missionId, "mission_id");
        PostcardIntPairStep.withTwoInts(episodeId, wrapper, "episode_id", index, "index");
        wrapper.withLong(startTime, "start_time");
        wrapper.navigate(activity);
    }

    /**
     * Sends the same extras as openPicbookQuiz, including the fixed mode 0, but routes to the
     * video quiz screen.
     */
    public static final void openPlayVideoQuiz(@Nullable YtkActivity activity, int missionId, int episodeId, int index,
            long startTime) {
        PostcardWrapper wrapper = Router.build("/chneng/ChinesePlayVideoQuizActivity2");
        PostcardIntPairStep.withTwoInts(0, wrapper, "mode", missionId, "mission_id");
        PostcardIntPairStep.withTwoInts(episodeId, wrapper, "episode_id", index, "index");
        wrapper.withLong(startTime, "start_time");
        wrapper.navigate(activity);
    }

    /**
     * The remark travels as its JSON string, the video source extra is fixed at 6, and the screen
     * is started for a result with request code 0.
     */
    public static void openCommentVideoPlay(YtkActivity activity, ShowRemark remark) {
        PostcardWrapper wrapper = Router.build("/math/CommentVideoPlayActivity");
        wrapper.withString("exhibit_cursor_remark", remark.writeJson());
        wrapper.withInt(6, "exhibit_video_from");
        wrapper.navigateForResult(activity, 0);
    }

    /**
     * A null episode is sent as episode id 0.
     */
    public static final void openEssayCover(@Nullable Context context, int missionId, @Nullable Episode episode, int index,
            long startTime) {
        PostcardWrapper wrapper = Router.build("/chneng/EssayCoverPageActivity");
        wrapper.withInt(missionId, "mission_id");
        PostcardIntPairStep.withTwoInts(episode != null ? episode.getId() : 0, wrapper, "episode_id", index, "index");
        wrapper.withLong(startTime, "start_time");
        wrapper.navigate(context);
    }

    /**
     * Delegates to ChnEngServiceApi with false and null for its last two arguments.
     */
    public static void openPicbookCover(Context context, int missionId, Episode episode, int index, int source,
            long startTime) {
        ChnEngServiceApi.INSTANCE.toPicbookCover(context, missionId, episode, index, source, startTime, false, null);
    }

    public static final void openDailyCalc(@Nullable Context context, long userMissionId, int missionId, int index,
            int episodeId, boolean showCover) {
        PostcardWrapper wrapper = Router.build("/math/MathDailyCalcActivity");
        wrapper.withLong(userMissionId, "user_mission_id");
        wrapper.withInt(missionId, "mission_id");
        wrapper.withInt(index, "index");
        wrapper.withInt(episodeId, "episode_id");
        wrapper.withBoolean("show_cover", showCover);
        wrapper.navigate(context);
    }

    /**
     * courseId may be null and is handed to withLong as a boxed Long.
     */
    public static final void openFeaturedCourseVideo(@Nullable Context context, @Nullable Long courseId, long albumId,
            int episodeId, @NotNull String coursesList, @NotNull String coursesReport) {
        PostcardWrapper wrapper = Router.build("/math/FeaturedCourseVideoActivity");
        wrapper.withInt(episodeId, "episode_id");
        wrapper.withLong(courseId, "course_id");
        wrapper.withLong(albumId, "album_id");
        wrapper.withString("courses_list", coursesList);
        wrapper.withString("courses_report", coursesReport);
        wrapper.navigate(context);
    }

    public static final void openLandscapeRead(@Nullable Context context, int missionId, @NotNull Episode episode,
            int index, long startTime, @Nullable String preReadReport) {
        List<Chapter> chapters = episode.getChapters();
        // getOrNull makes an index past the chapter list yield null instead of throwing, which
        // then selects the plain landscape reader. Only a PicbookChapter whose picbook has type 7
        // routes to LandscapeSpeakingVideoActivity. For example, index 5 on an episode with three
        // chapters opens LandscapeReadActivity.
        Chapter chapter = (Chapter) kotlin.collections.CollectionsKt.getOrNull(chapters, index);
        Picbook picbook;
        String path;
        if (chapter instanceof PicbookChapter && (picbook = ((PicbookChapter) chapter).getPicbook()) != null
                && picbook.getType() == 7) {
            path = "/chneng/LandscapeSpeakingVideoActivity";
        } else {
            path = "/chneng/LandscapeReadActivity";
        }
        PostcardWrapper wrapper = Router.build(path);
        PostcardEpisodeStep.withMissionAndEpisode(missionId, wrapper, "mission_id", episode, "episode_id");
        wrapper.withLong(PostcardIntStep.withIntPassLong(index, wrapper, "index", startTime), "start_time");
        wrapper.withString("pre_read_report", preReadReport);
        wrapper.navigate(context);
    }

    /**
     * The arguments go under the "mvrx:arg" key as a Parcelable, and isPortrait alone chooses
     * between the portrait and landscape math course screens.
     */
    public static final void openMathCourse(@Nullable Context context, boolean isPortrait, @NotNull MathCourseArgs args) {
        PostcardWrapper wrapper = Router.build(isPortrait ? "/math/MathPortraitCourseActivity"
                : "/math/MathLandscapeCourseActivity");
        wrapper.withParcelable("mvrx:arg", args);
        wrapper.navigate(context);
    }

    public static final void openPortraitRead(@Nullable YtkActivity activity, int missionId, @Nullable Episode episode,
            int index, long startTime) {
        PostcardWrapper wrapper = Router.build("/chneng/PortraitReadActivity");
        wrapper.withInt(missionId, "mission_id");
        // A null episode writes a null boxed id under episode_id here, unlike openEssayCover,
        // which writes 0.
        wrapper.withInt(episode != null ? Integer.valueOf(episode.getId()) : null, "episode_id");
        wrapper.withInt(index, "index");
        wrapper.withLong(startTime, "start_time");
        wrapper.navigate(activity);
    }
}
