/*
 * Opens screens by route path and keeps the user's time-zone offset, plus a few Kotlin
 * type-attribute helpers and a word-report converter. Each open method builds a route from a path
 * string, attaches keyed extras and then navigates; several pick the path at call time from a
 * device, switch or service check. The zone offset lives in a shared volatile static field, may
 * change the JVM default time zone, and is also written to a per-user MMKV store.
 */
package unnamed;

import com.vallenix.android.zebraenglish.newepisode.cover.EpisodeCoverActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt;
import android.content.Context;
import android.view.View;

import android.support.v4.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.zebraenglish.capsule.gashpon.CapsuleToyDrawResultVo;
import com.vallenix.android.zebraenglish.episode.data.Episode;
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark;
import com.vallenix.android.zebraenglish.record.data.WordReport;
import com.tencent.mmkv.MMKV;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.common.util.DisplayUtils;
import com.zebra.android.lib.libCommon.LibCommonConfigManager;
import com.zebra.biz.base.subject.BaseSubjectServiceApi;
import com.zebra.service.config.ConfigServiceApi;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dormera.report.FollowReadingWordReport;

/**
 * Stateless static helpers; the only shared state is zoneOffset.
 */
public final class AppRouter {
    @Nullable
    public static volatile String zoneOffset;

    public static MMKV getTimeZoneStore() {
        // The store id ends with the current user id, so each user has a separate store. It is
        // looked up on every call, so a user change switches stores without any reset.
        MMKV timeZoneStore = MMKV.mmkvWithID("TimeZoneStore_" + LibCommonConfigManager.getConfig().getUserId());
        Intrinsics.checkNotNullExpressionValue(timeZoneStore, "mmkvWithID(...)");
        return timeZoneStore;
    }

    public static final boolean hasNoGetter(@NotNull PropertyDescriptor property) {
        Intrinsics.checkNotNullParameter(property, "<this>");
        // True only when the property descriptor has no getter.
        return property.getGetter() == null;
    }

    @NotNull
    public static final TypeAttributes withArgument(@NotNull TypeAttributes attributes, @NotNull Annotations annotations) {
        Intrinsics.checkNotNullParameter(attributes, "<this>");
        // Returns attributes whose annotations are replaced by the given ones; the receiver is
        // checked for null, the annotations are not.
        return TypeAttributesKt.replaceAnnotations(attributes, annotations);
    }

    public static final void openEpisodeCover(@Nullable Context context, int subject, int missionId, int episodeId, long userMissionId, @Nullable String userMissionUniqId, boolean allChapterDone) {
        PostcardWrapper route = Router.build("/baseSubject/EpisodeCoverActivity");
        IntExtrasHelper.putTwoInts(missionId, route, "mission_id", subject, "subject");
        // The value stored under user_mission_id is what LongExtraHelper.putIntThenReturn returns
        // after it is given episodeId, the route and userMissionId.
        route.putLong(LongExtraHelper.putIntThenReturn(episodeId, route, "episode_id", userMissionId), "user_mission_id");
        route.putString("user_mission_uniqId", userMissionUniqId);
        route.putBoolean("is_all_chapter_done", allChapterDone);
        route.navigate(context);
    }

    /**
     * The JVM default zone changes only for a non-empty offset and only while the config flag is
     * on. A null or empty offset clears the default instead. For example, "GMT+08:00" with the
     * flag on makes that the default; the same offset with the flag off leaves the default as it
     * was but still stores the offset. Java maps an id it does not recognize to GMT.
     */
    public static void setZoneOffset(@Nullable String offset) {
        zoneOffset = offset;
        if (offset != null && offset.length() != 0) {
            if (LibCommonConfigManager.getConfig().getChangeDefaultTimeZone()) {
                TimeZone.setDefault(TimeZone.getTimeZone(offset));
            }
        } else {
            // Passing null makes the next TimeZone.getDefault() compute the system default again.
            TimeZone.setDefault(null);
        }
        // The offset is persisted in every case, including null, under the current user's store.
        getTimeZoneStore().encode("zoneOffset", offset);
    }

    public static void openParentLiveCover(String args) {
        // The route uses the app-wide context from AppContextHolder, not a caller's context.
        Context context = AppContextHolder.getContext();
        PostcardWrapper route = Router.build("/main/ParentLiveCoverActivity");
        route.putString("parent_live_cover_args", args);
        route.navigate(context);
    }

    public static final void openLandscapeQuiz(@Nullable YtkActivity activity, int subject, int missionId, int episodeId, int index, long userMissionId, int from) {
        // Only forwards every argument to the base-subject service.
        BaseSubjectServiceApi.INSTANCE.toLandscapeQuiz(activity, subject, missionId, episodeId, index, userMissionId, from);
    }

    public static final void openSingleVideo(@NotNull YtkActivity activity, @NotNull ShowRemark remark, @NotNull View shareView) {
        Intrinsics.checkNotNullParameter(remark, "remark");
        Intrinsics.checkNotNullParameter(shareView, "shareView");
        String transitionName = ViewCompat.getTransitionName(shareView);
        // Uses the view's own transition name when it has one, otherwise a fixed shared-element
        // name, so the scene transition always has a name.
        ActivityOptionsCompat sceneTransitionOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, shareView, transitionName == null ? "shared_element_exhibit_video_play" : transitionName);
        // The switch defaults to true, so the features-video screen opens unless the config turns
        // the switch off.
        PostcardWrapper route = Router.build(ConfigServiceApi.INSTANCE.getSwitchManager().getBoolean("course.singleAct.useFeaturesVideo_7.36.0", true) ? "/main/SingleVideoActivityWithFeaturesVideo" : "/main/SingleVideoActivity");
        route.putString("exhibit_cursor_remark", remark.writeJson());
        route.putInt(6, "exhibit_video_from");
        // The transition options are attached only when the compat call returned some.
        if (sceneTransitionOptions != null) {
            route.postcard.withOptionsCompat(sceneTransitionOptions);
        }
        // Opened for a result with request code 0, so the calling activity gets the outcome back
        // in onActivityResult.
        route.navigateForResult(activity, 0);
    }

    /** The attributes holding only the given annotations; none gives the empty attributes. */
    @NotNull
    public static final TypeAttributes ofTypes(@NotNull Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "<this>");
        return TypeAttributesKt.toDefaultAttributes(annotations);
    }

    public static final void openVideoReport(@Nullable FragmentActivity activity, int missionId, @Nullable Episode episode, int index, long startTime, boolean mustSendReport, int subject) {
        // When the service returns true the full report screen opens, otherwise the tip report
        // screen. A null episode counts as id 0 here and in the extras below.
        PostcardWrapper route = Router.build(!BaseSubjectServiceApi.INSTANCE.handleShouldShowIpFinish(subject == 2, IntUtil.orZero(episode != null ? Integer.valueOf(episode.getId()) : null), missionId, index) ? "/main/VideoTipReportActivity" : "/main/VideoReportActivity");
        route.putInt(missionId, "mission_id");
        IntExtrasHelper.putTwoInts(episode != null ? episode.getId() : 0, route, "episode_id", index, "index");
        route.putLong(startTime, "start_time");
        route.putBoolean("must_send_report", mustSendReport);
        route.putInt(subject, "subject");
        route.navigate(activity);
    }

    public static final void openDailyReport(@Nullable Context context, @Nullable String url, int subject, int missionId, int episodeId, int index, @Nullable CapsuleToyDrawResultVo capsuleToyDrawResultVo) {
        // Kiddo devices get their own report page; every other device gets the base-subject one.
        String path = DisplayUtils.isKiddoDevice() ? "/kiddoCourse/DailyReportWebAppActivity" : "/baseSubject/DailyReportWebAppActivity";
        // Default orientation is landscape on kiddo devices, or for subject 2 while the language
        // checker is enabled; the URL can override it below.
        boolean landscape = DeviceLanguageChecker.isEnabled() && subject == 2 || DisplayUtils.isKiddoDevice();
        PostcardWrapper route = Router.build(path);
        IntExtrasHelper.putTwoInts(subject, route, "subject", missionId, "mission_id");
        IntExtrasHelper.putTwoInts(episodeId, route, "episode_id", index, "index");
        route.putParcelable("capsule_toy_data", capsuleToyDrawResultVo);
        route.putString("url", url);
        route.putString("title", "");
        if (url != null) {
            try {
                if (url.length() != 0) {
                    // An explicit "isLandscape" query parameter overrides the default orientation
                    String query = UrlUtils.getQuery(url);
                    if (query != null && query.length() != 0) {
                        String value = UrlUtils.parseQuery(query).get("isLandscape");
                        if (value != null && value.length() != 0) {
                            // Boolean.parseBoolean gives true only for "true" in any letter case,
                            // so "isLandscape=TRUE" gives landscape and "isLandscape=1" gives
                            // portrait.
                            landscape = Boolean.parseBoolean(value);
                        }
                    }
                }
            } catch (Exception e) {
                // A malformed URL keeps the default orientation
            }
        }
        route.putBoolean("isLandscape", landscape);
        // Screen adaptation is turned off on compact screens and turned on everywhere else.
        if (DisplayUtils.isCompactScreen()) {
            route.putBoolean(WebRouteKeys.KEY_ADAPT_SCREEN, Boolean.FALSE);
        } else {
            route.putBoolean(WebRouteKeys.KEY_ADAPT_SCREEN, Boolean.TRUE);
        }
        route.navigate(context);
    }

    public static void openChapterCover(@Nullable YtkActivity activity, int missionId, @Nullable Episode episode, int index, boolean baseSubjectCover, int subject) {
        BaseSubjectServiceApi baseSubjectServiceApi = BaseSubjectServiceApi.INSTANCE;
        int defaultEpisodeId = 0;
        // A special chapter handled by the service ends the call here, before any cover page
        // opens.
        if (baseSubjectServiceApi.toSpecialChapter(activity, missionId, episode != null ? episode.getId() : 0, index, true)) {
            return;
        }
        // The chapter cover pages below are not in this program: the chapter opens as the mission cover opens it.
        if (activity != null && episode != null && EpisodeCoverActivity.openChapter(activity, missionId, episode, index)) {
            return;
        }
        // The cover route is the fallback and opens only when neither earlier handler took the
        // chapter.
        PostcardWrapper route = Router.build(baseSubjectCover ? "/baseSubject/ChapterCoverActivity" : "/main/LandscapeChapterCoverActivity");
        route.putInt(missionId, "mission_id");
        IntExtrasHelper.putTwoInts(episode != null ? episode.getId() : defaultEpisodeId, route, "episode_id", index, "index");
        route.putInt(subject, "subject");
        route.navigate(activity);
    }

    /**
     * The course and album ids are boxed and may be null; they are passed to the route as they
     * are.
     */
    public static final void openFeaturedCourseReport(@Nullable Context context, int episodeId, @Nullable Long courseId, @Nullable Long albumId, @NotNull String coursesJsonStr, int subject, @Nullable String questionReportList, long courseStartTime, boolean finished) {
        Intrinsics.checkNotNullParameter(coursesJsonStr, "coursesJsonStr");
        PostcardWrapper route = Router.build("/chneng/FeaturedCourseReportActivity");
        route.putInt(episodeId, "episode_id");
        route.putLong(courseId, "course_id");
        route.putLong(courseStartTime, "course_start_time");
        StringExtraHelper.putStringAndInt(route, "courses_list", coursesJsonStr, subject, "subject");
        route.putBoolean("is_finished", finished);
        route.putString("question_report_list", questionReportList);
        route.putLong(albumId, "album_id");
        route.navigate(context);
    }

    @NotNull
    public static final ArrayList toFollowReadingWordReports(@Nullable List wordReports) {
        ArrayList reports = new ArrayList();
        if (wordReports == null) {
            return reports;
        }
        for (WordReport wordReport : (List<WordReport>) wordReports) {
            reports.add(new FollowReadingWordReport(wordReport.getName(), wordReport.getBegin(), wordReport.getEnd(), wordReport.getMiss(), wordReport.getMisPronunciation(), wordReport.getExcellentPronounced(), wordReport.getPhones(), wordReport.getWordScore()));
        }
        return reports;
    }
}
