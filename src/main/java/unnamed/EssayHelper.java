/*
 * Groups static helpers for the essay chapter. clampWidestTextWidth measures names with a
 * TextView's paint to choose a bounded width. createEssayFragment picks one of three creator
 * fragments from view model flags and passes each the same arguments. The url helpers each read
 * one query parameter and catch any Throwable, returning false or 0 when the parameter is missing,
 * unparsable or the parse fails. removeUrlFragment drops the part after '#'.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.net.Uri;
import android.text.TextPaint;
import android.widget.TextView;

import com.zebra.android.common.base.BaseFragment;
import com.zebra.curry.resources.LangUtils;
import com.zebra.service.account.AccountServiceApi;
import com.zebra.service.webapp.WebAppServiceApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dormera.chineseessay.ChnEssayCreatorFragment;
import dormera.chineseessay.ChnEssayCreatorV2Fragment;
import dormera.chineseessay.ChnSmallEssayCreatorFragment;
import dormera.chineseessay.util.ChineseEssayViewModel;

/**
 * Static helpers for the essay chapter, also acting as the ITutorRouterAbility that reads the
 * tutor id from the account service.
 */
public final class EssayHelper implements ITutorRouterAbility {
    public static final HelperState instance = new HelperState();

    /**
     * Measures the widest of the given names and derives a width from it.
     *
     * @param names - All the names.
     * @param textSize - In pixel.
     * @param idealWidth - Returned while the widest name plus scaleFactor stays below it. In pixel.
     * @param max - Returned when the widest name plus scaleFactor would exceed it. In pixel.
     * @param scaleFactor - Extra width added to the measured text width. In pixel.
     *
     * @return Calculated width. In pixel.
     **/
    public static int clampWidestTextWidth(ArrayList<String> names,
                                           int textSize, int idealWidth, int max, int scaleFactor) {
        // Copying a new TextView's paint keeps that view's default typeface and flags, and only
        // the size is overridden. AppContextHolder.context must already be set, because the view
        // is built from it.
        TextPaint tp = new TextPaint(new TextView(AppContextHolder.context).getPaint());
        tp.setTextSize(textSize);

        // Get the widest name; on a tie the first one wins.
        Iterator<String> it = names.iterator();
        String widest;
        // An empty list leaves widest null. It is then measured as "" with width 0, so the result
        // is idealWidth whenever idealWidth exceeds scaleFactor.
        if (!it.hasNext()) {
            widest = null;
        } else {
            widest = it.next();
            // A single name skips the loop and is measured only once, below.
            if (it.hasNext()) {
                float wd = tp.measureText(widest);
                do {
                    String candidate = it.next();
                    float e = tp.measureText(candidate);
                    if (Float.compare(wd, e) < 0) {
                        widest = candidate;
                        wd = e;
                    }
                } while (it.hasNext());
            }
        }
        String theString = widest;
        if (theString == null) {
            theString = "";
        }
        // The cast drops the fraction, so a width of 120.9 becomes 120.
        int w = (int) tp.measureText(theString);

        int i;
        // With idealWidth 200, max 400 and scaleFactor 20, a width of 150 gives 200, 390 gives 400
        // and 250 gives 270. The ideal check runs first, so if idealWidth exceeds max, a narrow
        // name still gets idealWidth.
        if (w < idealWidth - scaleFactor ) {
            i = idealWidth;
        } else if (w > max - scaleFactor) {
            i = max;
        } else {
            i = w + scaleFactor;
        }
        return i;
    }


    @NotNull
    public static BaseFragment createEssayFragment(@NotNull ChineseEssayViewModel viewModel,
                                                   int missionId,
                                                   int episodeId, long startTime,
                                                   @Nullable ArrayList quizIds,
                                                   @Nullable ArrayList quizReportIds) {
        BaseFragment fragment;

        // The V2 flag is checked first and wins when both flags are set; the small creator is used
        // only when V2 is off.
        if ((Boolean) viewModel.useV2Creator.getValue()) {
            fragment = new ChnEssayCreatorV2Fragment();
            // All three branches pass the same five arguments under the same keys.
            FragmentArgs.putArgs(fragment,
                    new Pair<>("mission_id", missionId),
                    new Pair<>("episode_id", episodeId),
                    new Pair<>("start_time", startTime),
                    new Pair<>("quiz_ids", quizIds),
                    new Pair<>("quiz_report_ids", quizReportIds)
            );
        } else if ((Boolean) viewModel.useSmallEssayCreator.getValue()) {
            fragment = new ChnSmallEssayCreatorFragment();
            FragmentArgs.putArgs(fragment,
                    new Pair<>("mission_id", missionId),
                    new Pair<>("episode_id", episodeId),
                    new Pair<>("start_time", startTime),
                    new Pair<>("quiz_ids", quizIds),
                    new Pair<>("quiz_report_ids", quizReportIds)
            );
        } else {
            // Only the default creator logs the enter event. Arrays.copyOf sizes the params to
            // exactly 11 slots, padding with null or dropping extra entries.
            FrogLogUtils.logFrogAndSls("/event/EpisodeChapterTime/enter",
                    Arrays.copyOf(viewModel.getLogInfo().toLogParams(), 11));

            fragment = new ChnEssayCreatorFragment();
            FragmentArgs.putArgs(fragment,
                    new Pair<>("mission_id", missionId),
                    new Pair<>("episode_id", episodeId),
                    new Pair<>("start_time", startTime),
                    new Pair<>("quiz_ids", quizIds),
                    new Pair<>("quiz_report_ids", quizReportIds)
            );
        }
        return fragment;
    }

    @Override
    @NotNull
    public String getCancelledMessage() {
        // The text comes from the localized string resources.
        return LangUtils.getString(ZebraRouteStrings.zebrarouter_account_cancelled);
    }

    @Override
    public int getTutorUserId() {
        return AccountServiceApi.INSTANCE.getTutorUserId();
    }

    @NotNull
    public static final String[] FEATURED_COURSE_KEYS = {"featuredCourse"};
    @NotNull
    public static final String[] TEST_CHATBOT_KEYS = {"testChatbot"};
    public static final String[] MONITOR_EVENT_COLUMNS = {"id", "eventId", "data", "createTime", "monitorKey"};

    public static final boolean canUseX5(@Nullable String url) {
        Object result;
        boolean canUse = false;
        try {
            // A null url returns false without reading the switch.
            if (url != null) {
                String queryParameter = Uri.parse(url).getQueryParameter("canUseX5");
                // The global switch is read only when the url does not already enable it with
                // canUseX5=true.
                if ((queryParameter != null && Boolean.parseBoolean(queryParameter))
                        || WebAppServiceApi.INSTANCE.getAllUrlCanUseX5BySwitch()) {
                    canUse = true;
                }
            }
            result = Boolean.valueOf(canUse);
        } catch (Throwable throwable) {
            // Any throwable is kept as a Kotlin Result failure instead of being thrown; for
            // example, Uri.getQueryParameter throws UnsupportedOperationException for an opaque
            // URI such as "mailto:a".
            result = ResultKt.createFailure(throwable);
        }
        // A captured failure is replaced with false, so the cast below only ever sees a Boolean.
        if ((result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null) != null) {
            result = Boolean.FALSE;
        }
        return ((Boolean) result).booleanValue();
    }

    public static final boolean isFullyTransparent(@Nullable String url) {
        Object result;
        boolean transparent = false;
        try {
            if (url != null) {
                // Unlike canUseX5, no global switch applies, and this parameter alone decides.
                String queryParameter = Uri.parse(url).getQueryParameter("fullyTransparent");
                if (queryParameter != null) {
                    transparent = Boolean.parseBoolean(queryParameter);
                }
            }
            result = Boolean.valueOf(transparent);
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        if ((result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null) != null) {
            result = Boolean.FALSE;
        }
        return ((Boolean) result).booleanValue();
    }

    public static final float getHdHorizontalSpaceRatio(@Nullable String s) {
        Object result;
        float f = 0.0f;
        try {
            String queryParameter = s == null ?
                    null : Uri.parse(s).getQueryParameter("hdHorizontalSpaceRatio");
            if (queryParameter != null) {
                // toFloatOrNull turns "0.25" into 0.25f and returns null for "abc", so an
                // unparsable value falls back to 0.
                Float parsed = StringsKt.toFloatOrNull(queryParameter);
                if (parsed != null) {
                    f = parsed.floatValue();
                }
            }
            result = Float.valueOf(f);
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        if ((result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null) != null) {
            // Failures also give 0, so callers cannot tell a failure from a missing or zero ratio.
            result = Float.valueOf(0.0f);
        }
        return ((Number) result).floatValue();
    }

    public static final float getHdTranslucentBlockRatio(@Nullable String str) {
        Object result;
        float f = 0.0f;
        try {
            // Same parsing and fallback as getHdHorizontalSpaceRatio, for the
            // hdTranslucentBlockRatio parameter.
            String queryParameter = str == null ? null : Uri.parse(str).getQueryParameter("hdTranslucentBlockRatio");
            if (queryParameter != null) {
                Float parsed = StringsKt.toFloatOrNull(queryParameter);
                if (parsed != null) {
                    f = parsed.floatValue();
                }
            }
            result = Float.valueOf(f);
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        if ((result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null) != null) {
            result = Float.valueOf(0.0f);
        }
        return ((Number) result).floatValue();
    }

    /**
     * Returns the part of the url before the first '#'.
     */
    @Nullable
    public static final String removeUrlFragment(@Nullable String url) {
        if (url == null) {
            return null;
        }
        // The split keeps every part, so "page#a#b" gives "page", a url without '#' comes back
        // whole, and "#a" gives an empty string.
        return (String) kotlin.collections.CollectionsKt.firstOrNull(kotlin.text.StringsKt.split(url, new String[]{"#"}, false, 0));
    }

    public static final float getTranslucentBlockRatio(@Nullable String s) {
        Object result;
        float f = 0.0f;
        try {
            String queryParameter = s == null ?
                    null : Uri.parse(s).getQueryParameter("translucentBlockRatio");
            if (queryParameter != null) {
                Float parsed = StringsKt.toFloatOrNull(queryParameter);
                if (parsed != null) {
                    f = parsed.floatValue();
                }
            }
            result = Float.valueOf(f);
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        if ((result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null) != null) {
            result = Float.valueOf(0.0f);
        }
        return ((Number) result).floatValue();
    }
}
