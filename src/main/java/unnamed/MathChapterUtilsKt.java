/*
 * Helpers on MathChapter plus openChapter, which loads the chapter for given course arguments and
 * routes to one of several screens. Type 4 opens a report page through the capsule service; for
 * chapter types 3, 5 and 11, hasAssignmentEndVideo sets the course orientation, and only type 5
 * can come out portrait. Chapters with an animation quiz config go to a new test activity when its
 * switch is on, and everything else opens the math course, portrait when landscape mode is off.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.utils.ChapterFrogHelper;
import com.vallenix.android.zebramath.episode.data.MathChapter;
import com.vallenix.android.zebramath.episode.data.MathChapterContent;
import com.vallenix.android.zebramath.episode.viewmodel.MathCourseArgs;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.common.util.AppContext;
import com.zebra.android.common.util.DisplayUtils;
import com.zebra.biz.capsule.CapsuleServiceApi;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;

import dormera.trial.MathTrialTestUtils;
import dravebex.ChapterRepository;

public final class MathChapterUtilsKt {

    /**
     * False on pads and large screens and for any type other than 5; otherwise true when some
     * content has type 4 and an end video URL that ClickBinder.isValidUrl accepts.
     */
    public static boolean hasAssignmentEndVideo(@NotNull MathChapter mathChapter) {
        Intrinsics.checkNotNullParameter(mathChapter, "<this>");

        if (DisplayUtils.isPad() || AppContext.isLargeScreen()) {
            return false;
        }

        if (mathChapter.getChapterType() != 5) {
            return false;
        }

        MathChapterContent endVideoContent = null;
        List contentList = mathChapter.getContentList();
        // A null content list leaves no match, so the result is false.
        if (contentList != null) {
            Iterator iterator = ((Iterable) contentList).iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object item = iterator.next();
                MathChapterContent chapterContent = (MathChapterContent) item;
                if (chapterContent.getContentType() != 4
                        || !ClickBinder.isValidUrl(chapterContent.getEndVideoUrl())) {
                    continue;
                }
                endVideoContent = (MathChapterContent) item;
                break;
            }
        }

        // Logs the match, or nulls when nothing matched.
        Logger2.LogChannel logger = Logger2.channel;
        logger.info(LogMessageBuilder.tagged(logger, "Assignment", "contentType: ")
                .append(endVideoContent != null ? Integer.valueOf(endVideoContent.getContentType()) : null)
                .append(", endVideoUrl: ")
                .append(endVideoContent != null ? endVideoContent.getEndVideoUrl() : null)
                .toString());

        return endVideoContent != null;
    }

    public static boolean isSpecialChapterType(@NotNull MathChapter mathChapter) {
        Intrinsics.checkNotNullParameter(mathChapter, "<this>");

        return mathChapter.getChapterType() == 3
                || mathChapter.getChapterType() == 5
                || mathChapter.getChapterType() == 11;
    }

    public static boolean isPortraitChapter(@NotNull MathChapter mathChapter) {
        Intrinsics.checkNotNullParameter(mathChapter, "<this>");

        return !mathChapter.getLandscapeModeEnabled();
    }

    /**
     * Bit 8 of defaultsMask replaces primaryFlag with true and bit 16 replaces secondaryFlag with
     * false; e.g. mask 24 applies both, mask 0 keeps the caller's values.
     */
    public static Object openChapter(Context context, int missionId, int lessonIndex, long courseId, boolean primaryFlag, boolean secondaryFlag, Continuation continuation, int defaultsMask) {
        Object result;
        if ((defaultsMask & 8) != 0) {
            primaryFlag = true;
        }
        if ((defaultsMask & 16) != 0) {
            secondaryFlag = false;
        }
        MathCourseArgs args = new MathCourseArgs(missionId, lessonIndex, courseId, primaryFlag, secondaryFlag, false);
        // May give null; every branch below allows for that, and a null chapter ends in the last
        // branch with portrait false.
        MathChapter chapter = ChapterRepository.getChapter(args);

        // Type 4 needs a YtkActivity to show the report; any other context returns without
        // navigating.
        if (chapter != null && chapter.getChapterType() == 4) {
            result = context instanceof YtkActivity ? (YtkActivity) context : null;
            if (result == null) {
                return Unit.a;
            } else {
                result = CapsuleServiceApi.INSTANCE.toEpisodeNewReportWithCapsule(
                        (YtkActivity) result,
                        ReportUrlBuilder.build(chapter.getNewWebAppUrl(), 2, missionId, courseId, chapter.getId()),
                        2, missionId,
                        lessonIndex, false, continuation);
                // The suspension marker is passed up so the caller's coroutine resumes once the
                // report call finishes; any other result means it completed at once.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                } else {
                    return Unit.a;
                }
            }
        } else if (chapter != null && (isSpecialChapterType(chapter))) {
            // Only type 5 can give true here, since hasAssignmentEndVideo rejects other types.
            boolean assignmentIsPortrait = hasAssignmentEndVideo(chapter);
            Logger2.LogChannel logger = Logger2.channel;
            logger.info(SdkRegistry.formatBoolean(logger, "Assignment", "assignmentIsPortrait: ", assignmentIsPortrait));
            ChnEngRouter.openMathCourse(context, assignmentIsPortrait, args);
        } else if (((chapter != null ? chapter.getAnimationQuizConfig() : null) != null) && (
                (Boolean) MathTrialTestUtils.newTestEnabled.getValue())) {
            // Reached only with both an animation quiz config and the newTestEnabled switch on;
            // the mvrx:arg extra carries the same args.
            RouteRequest request = Router.build("/math/NewMathTestActivity");
            request.putExtra("mvrx:arg", args);
            request.navigate(context);
            // Logs entry with the mission id, chapter type, subject 2 and the session parameter.
            Pair[] pairs = new Pair[4];
            pairs[0] = new Pair("missionid", (Object) new Integer(missionId));
            pairs[1] = new Pair("chaptertype", chapter != null ? new Integer(chapter.getChapterType()) : null);
            pairs[2] = ChapterFrogHelper.buildSubjectParam(new Integer(2));
            pairs[3] = ChapterFrogHelper.buildSessionParam();
            FrogLogger.logEvent("/event/EpisodeChapterTime/enterStoryPage", pairs);
        } else {
            // The deprecation log fires only for portrait chapters, before opening the same course
            // screen.
            if (chapter != null && isPortraitChapter(chapter)) {
                SlsClog.Companion.log("deprecate/ChapterIsPortrait/" + "mathBaseCourseActivity");
            }
            ChnEngRouter.openMathCourse(context,
                    chapter != null && isPortraitChapter(chapter),
                    args);
        }
        return Unit.a;
    }
}
