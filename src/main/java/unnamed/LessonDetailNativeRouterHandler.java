/*
 * Native route handler for lesson detail paths. route reads the id and enrollmentId attributes as
 * ints, with -1 as the fallback. When a lesson id is present and the Singleton2 flag is off, it
 * requests the lesson's sections with a LessonIntroCallback carrying this handler, the lesson id,
 * keyfrom and the enrollment id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.lesson.api.BaseSubjectLessonApi;
import com.vallenix.android.zebraenglish.lesson.data.Section;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LessonDetailNativeRouterHandler implements NativeRouteHandler {

    @NotNull
    public final AppLog.LogBuilder logger;

    @NotNull
    public final String[] validNativePatterns;

    public LessonDetailNativeRouterHandler() {
        AppLog.LogBuilder logBuilder = AppLog.logger;
        logBuilder.tag("LessonDetailNativeRouterHandler");
        this.logger = logBuilder;
        // Shares the LessonDetailRoutePatterns array itself; nothing is copied.
        this.validNativePatterns = LessonDetailRoutePatterns.patterns;
    }

    @NotNull
    @Override
    public final String[] getValidNativePatterns() {
        return this.validNativePatterns;
    }

    @Override
    public final boolean route(@NotNull String path, @NotNull Map<String, String> attrs, @Nullable Object key) {
        Intrinsics.checkNotNullParameter(path, "path");
        int lessonId = RecordListenerAdapter.parseIntOrDefault(-1, attrs.get("id"));
        int enrollmentId = RecordListenerAdapter.parseIntOrDefault(-1, attrs.get("enrollmentId"));
        String keyFrom = attrs.get("keyfrom");
        // -1 is the fallback passed above, so a missing id makes route request nothing.
        if (lessonId != -1) {
            if (!Singleton2.getInstance().enabled) {
                BaseSubjectLessonApi.getInstance().getSections(null, (ApiCallback<List<Section>>) (ApiCallback) new LessonIntroCallback(this, lessonId, keyFrom, enrollmentId));
            } else {
                // With the flag on, only a debug line is logged.
                logger.d("handleLessonDetail, checkPracticing fail", new Object[0]);
            }
        }
        // Returns true on every branch, including when nothing is requested.
        return true;
    }
}
