package unnamed;

import android.content.Context;

import kotlin.comparisons.ComparisonsKt;

/**
 * The writing chapter's photo pages, the featured course detail list's native route key, and the comparison of two values where null
 * comes first that comparators use.
 */
public final class ComparableUtil {
    /** ServiceRegistry's key for the featured course detail list ("native://featuredCourseDetailList"). */
    public static final String[] nativePatterns = {"featuredCourseDetailList"};

    private ComparableUtil() {
    }

    /**
     * The writing chapter's photo example page and its camera page, with the chapter they belong
     * to. The writing module is not in this program, so no file confirms these paths and extra
     * names.
     */
    public static void toWritingExamplePage(Context context, int episodeId, int missionId, int chapterIndex) {
        toWritingPage("/writing/WritingTakePhotoExampleActivity", context, episodeId, missionId, chapterIndex);
    }

    public static void toWritingCameraPage(Context context, int episodeId, int missionId, int chapterIndex) {
        toWritingPage("/writing/WritingTakePhotoCameraActivity", context, episodeId, missionId, chapterIndex);
    }

    private static void toWritingPage(String path, Context context, int episodeId, int missionId, int chapterIndex) {
        PostcardWrapper route = Router.build(path);
        route.putInt(episodeId, "episode_id");
        route.putInt(missionId, "mission_id");
        route.putInt(chapterIndex, "index");
        route.navigate(context);
    }

    public static int compare(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
