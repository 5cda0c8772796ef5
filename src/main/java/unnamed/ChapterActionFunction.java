/*
 * Wraps one of two deferred actions as a Kotlin Function0, and caseId picks which one runs when
 * invoke is called. Case 0 shares the target as a Bitmap image with a localized caption. Any other
 * case treats the target as a QuizReportActivity, opens its current chapter, reports it and
 * finishes the activity. Both paths return null.
 */
package unnamed;

import android.graphics.Bitmap;

import com.vallenix.android.network.storage.NetworkStore;
import com.vallenix.android.zebraenglish.chapter.ChapterReporter;
import com.vallenix.android.zebraenglish.episode.activity.QuizReportActivity;
import com.vallenix.android.zebraenglish.episode.data.Chapter;
import com.zebra.curry.resources.LangUtils;
import com.zebra.service.share.ShareServiceApi;

import kotlin.jvm.functions.Function0;

public final class ChapterActionFunction implements Function0 {
    public final int caseId;
    /**
     * Must be a Bitmap when caseId is 0 and a QuizReportActivity otherwise, or the cast in that
     * branch throws ClassCastException.
     */
    public final Object target;

    public ChapterActionFunction(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    private final Object invoke0() {
        WeChatShareUtils weChatUtils = ShareServiceApi.INSTANCE.getWeChatUtils();
        String string = LangUtils.getString(GalleryStrings.gallery_zebra);
        weChatUtils.shareImage((Bitmap) this.target, string);
        return null;
    }

    private final Object invoke1() {
        int subject;
        // Episode type 2 maps to subject 2 and every other type maps to 0. This value is passed to
        // toChapter separately from episode.getSubject(), which goes last.
        if (((QuizReportActivity) this.target).episode.getType() != 2) {
            subject = 0;
        } else {
            subject = 2;
        }
        Chapter chapter = (Chapter) ((QuizReportActivity) this.target).episode.getChapters().get(((QuizReportActivity) this.target).chapterIndex);
        if (chapter != null) {
            AppRouter.toChapter(((QuizReportActivity) this.target).getActivity(), subject, ((QuizReportActivity) this.target).lessonId, ((QuizReportActivity) this.target).episode.getId(), ((QuizReportActivity) this.target).chapterIndex, NetworkStore.getInstance().getUserId(), ((QuizReportActivity) this.target).episode.getSubject());
            ChapterReporter.report(((QuizReportActivity) this.target).lessonId, chapter.getType());
        }
        ((QuizReportActivity) this.target).finish();
        return null;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return invoke0();
            default:
                return invoke1();
        }
    }
}
