/*
 * Handles a lesson sections request for a lesson detail router handler. Results are saved into the
 * shared lesson store. On success, the lesson intro screen opens with the stored id, title and
 * position, but only if the lesson is in the store. Failures are only logged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.zebra.biz.base.subject.BaseSubjectServiceApi;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class LessonIntroCallback
extends ApiCallback {
    public final LessonDetailNativeRouterHandler owner;
    public final int lessonId;
    public final String lessonTitle;
    public final int position;

    public LessonIntroCallback(LessonDetailNativeRouterHandler owner, int lessonId, String lessonTitle, int position) {
        this.owner = owner;
        this.lessonId = lessonId;
        this.lessonTitle = lessonTitle;
        this.position = position;
    }

    @Override
    public void onFailed(@Nullable Throwable throwable) {
        super.onFailed(throwable);
        // Logs the failure through the owner's logger after the base class has handled it; no
        // retry or user message follows here.
        this.owner.logger.e(throwable);
    }

    @Override
    public void onSuccess(Object object) {
        super.onSuccess((List) object);
        BaseSubjectServiceApi baseSubjectServiceApi = BaseSubjectServiceApi.INSTANCE;
        // Navigation needs the lesson in the store; if it is missing, the method stops after a
        // debug log and does not open the screen.
        if (baseSubjectServiceApi.getLessonStore().getLesson(this.lessonId) == null) {
            this.owner.logger.d("LessonStore has no lesson: %d", this.lessonId);
            return;
        }
        baseSubjectServiceApi.toLessonIntro(AppContextHolder.getContext(), this.lessonId, this.lessonTitle, this.position, null, false, false, "");
    }

    @Override
    public void cache(Object object) {
        // The result is a list of sections, required to be non-null before it goes to the base
        // class and into the lesson store.
        List list = (List) object;
        Intrinsics.checkNotNullParameter(list, "sections");
        super.cache(list);
        BaseSubjectServiceApi.INSTANCE.getLessonStore().saveSections(list);
    }
}
