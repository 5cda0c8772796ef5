/*
 * Collects the ids of an exam's questions into a set for membership checks.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.vallenix.android.zebraenglish.episode.data.Question;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import org.jetbrains.annotations.NotNull;

import rentedor.data.Exam;
import rentedor.data.ExamResource;

public final class ExamUtils {
    @NotNull
    public static final Set<Long> getQuestionIds(@NotNull Exam exam) {
        Intrinsics.checkNotNullParameter(exam, "<this>");
        ExamResource resourceVO = exam.getResourceVO();
        Set set;
        // A missing resource or a missing question list yields an empty set rather than null;
        // duplicate ids collapse to one entry, e.g. ids 5, 7, 5 give {5, 7}.
        if (resourceVO != null) {
            List<Question> questions = resourceVO.getQuestions();
            Collection collection;
            if (questions != null) {
                Iterable<Question> iterable = (Iterable) questions;
                // Presizes the list to the question count when questions is a collection, else to
                // 10.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                collection = list;
                for (Question question : iterable) {
                    list.add(Long.valueOf(question.getId()));
                }
            } else {
                collection = EmptyList.INSTANCE;
            }
            // The non-empty path returns a new HashSet, but the empty paths return the shared
            // immutable empty instances, so callers must not modify the result.
            set = new HashSet<>(collection);
        } else {
            set = EmptySet.INSTANCE;
        }
        return set;
    }
}
