/*
 * Turns a quiz into ordered groups of wrapped questions, where each wrapper pairs a question with
 * its index in the quiz. buildQuestionGroups fills the caller's list with one list per question
 * group and a single-item list per ungrouped question, then sorts them. It returns a new list
 * without invalid questions or groups left empty (via filterInvalidGroups), keeping only groups
 * whose first question type is supported. hasOnlyInvalidQuestions scans a quiz to tell whether
 * invalid questions exist and no supported question is valid.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.episode.data.Question;
import com.vallenix.android.zebraenglish.episode.data.Quiz;
import com.yuantiku.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import galrinia.QuestionGroup;

public final class QuizQuestionUtils {

    @NotNull
    public static ArrayList<List<QuestionWrapper>> buildQuestionGroups(@NotNull ArrayList<List<QuestionWrapper>> nestedQuestionWrappers, @Nullable Quiz quiz) {
        Intrinsics.checkNotNullParameter(nestedQuestionWrappers, "nestedQuestionWrappers");
        // The caller's list is the working buffer. It is emptied here and left holding the sorted
        // but unfiltered groups, while the filtered result is a separate list.
        nestedQuestionWrappers.clear();
        if (quiz == null) {
            // A null quiz yields a new empty list, and the caller's list has already been cleared.
            return new ArrayList();
        }
        List<QuestionGroup> questionGroups = quiz.getQuestionGroups();
        Collection groupedIndexes;
        if (questionGroups != null) {
            groupedIndexes = new ArrayList();
            for (QuestionGroup questionGroup : questionGroups) {
                List questionIndexes = questionGroup.getQuestionIndexes();
                if (questionIndexes == null) {
                    questionIndexes = EmptyList.INSTANCE;
                }
                kotlin.collections.CollectionsKt.addAll(groupedIndexes, (Iterable) questionIndexes);
            }
        } else {
            groupedIndexes = null;
        }
        List<Question> questions = quiz.getQuestions();
        // A quiz without a question list has size 0, so there are no ungrouped indexes.
        int size = questions != null ? questions.size() : 0;
        ArrayList allIndexes = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            allIndexes.add(Integer.valueOf(i));
        }
        // Indexes of questions that belong to no group.
        Iterable ungroupedIndexes = kotlin.collections.CollectionsKt.minus((Iterable) allIndexes,
                (Iterable) (groupedIndexes == null ? EmptyList.INSTANCE : groupedIndexes));
        // For example, 5 questions with groups [0,2] and [3] give grouped indexes 0,2,3 and
        // ungrouped 1,4, so the list becomes [q0,q2],[q3],[q1],[q4] before sorting.
        List<QuestionGroup> groupsForWrappers = quiz.getQuestionGroups();
        if (groupsForWrappers != null) {
            for (QuestionGroup questionGroup : groupsForWrappers) {
                List<Integer> questionIndexes = questionGroup.getQuestionIndexes();
                ArrayList groupWrappers = null;
                // A group with a null index list adds no wrapper list. A group with an empty list
                // adds an empty list, which filterInvalidGroups later drops.
                if (questionIndexes != null) {
                    ArrayList wrappers = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(questionIndexes, 10));
                    for (Number number : questionIndexes) {
                        int index = number.intValue();
                        List<Question> quizQuestions = quiz.getQuestions();
                        Question question = quizQuestions != null ? kotlin.collections.CollectionsKt.getOrNull(quizQuestions, index) : null;
                        // An index past the end of the question list, or a missing list, gets an
                        // empty placeholder Question that keeps the index, such as index 7 in a
                        // 5-question quiz.
                        if (question == null) {
                            question = new Question();
                        }
                        wrappers.add(new QuestionWrapper(question, index));
                    }
                    groupWrappers = wrappers;
                }
                if (groupWrappers != null) {
                    nestedQuestionWrappers.add(groupWrappers);
                }
            }
        }
        QuizValidator.validate(quiz);
        // Ungrouped indexes follow the groups in ascending order, each as its own single-item
        // group.
        for (Number number : (Iterable<Number>) ungroupedIndexes) {
            int index = number.intValue();
            List<Question> quizQuestions = quiz.getQuestions();
            Question question = quizQuestions != null ? kotlin.collections.CollectionsKt.getOrNull(quizQuestions, index) : null;
            if (question == null) {
                question = new Question();
            }
            nestedQuestionWrappers.add(kotlin.collections.CollectionsKt.listOf(new QuestionWrapper(question, index)));
        }
        if (nestedQuestionWrappers.size() > 1) {
            kotlin.collections.CollectionsKt.sortWith(nestedQuestionWrappers, new GroupOrderComparator(1));
        }
        ArrayList validGroups = filterInvalidGroups(nestedQuestionWrappers);
        ArrayList supportedGroups = new ArrayList();
        for (Object group : validGroups) {
            // Only the first question's type decides whether the whole group is kept. first cannot
            // fail here, because filterInvalidGroups never returns an empty group.
            if (Question.supportQuestionList.contains(((QuestionWrapper) kotlin.collections.CollectionsKt.first((List) group)).question.getType())) {
                supportedGroups.add(group);
            }
        }
        ArrayList result = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) supportedGroups);
        // Logs, for example, "quiz size: 3, origin size: 5" on the behavior tag, with "null" as
        // the origin size when the quiz has no question list.
        StringBuilder sb = new StringBuilder("quiz size: ");
        sb.append(result.size());
        sb.append(", origin size: ");
        List<Question> quizQuestions = quiz.getQuestions();
        sb.append(quizQuestions != null ? Integer.valueOf(quizQuestions.size()) : null);
        String msg = sb.toString();
        Intrinsics.checkNotNullParameter(msg, "msg");
        Logger2.LogChannel logChannel = Logger2.instance;
        logChannel.tag("behavior");
        logChannel.info(msg);
        return result;
    }

    /**
     * Keeps each wrapper whose question has no invalid letter options and logs each skipped one
     * with its id, original index and content JSON. Groups left empty are dropped, group and
     * wrapper order is kept, and the input is not changed. For example, [a,b],[c] with b and c
     * invalid gives [a].
     */
    @NotNull
    public static ArrayList<List<QuestionWrapper>> filterInvalidGroups(@NotNull List<List<QuestionWrapper>> groups) {
        Intrinsics.checkNotNullParameter(groups, "groups");
        ArrayList validGroups = new ArrayList();
        for (List<QuestionWrapper> group : (Iterable<List<QuestionWrapper>>) groups) {
            ArrayList validWrappers = new ArrayList();
            for (QuestionWrapper questionWrapper : group) {
                boolean invalid = LetterOptionChecksKt.hasInvalidLetterOptions(questionWrapper.question);
                if (invalid) {
                    Logger2.LogChannel logChannel = Logger2.instance;
                    Question question = questionWrapper.question;
                    Long id = question.getId();
                    Integer originalIndex = questionWrapper.originalIndex;
                    BaseData content = question.getContent();
                    String contentJson = null;
                    if (content != null) {
                        // Content is serialized only for the log line; a question without content
                        // logs null.
                        contentJson = content.writeJson();
                    }
                    logChannel.debug("Skip invalid 181, questionId=%s, originalIndex=%s, content=%s", id, originalIndex, contentJson);
                }
                if (!invalid) {
                    validWrappers.add(questionWrapper);
                }
            }
            if (validWrappers.isEmpty()) {
                validWrappers = null;
            }
            if (validWrappers != null) {
                validGroups.add(validWrappers);
            }
        }
        return (ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) validGroups);
    }

    /**
     * Returns false for a null quiz or one with no questions, and false when no question has
     * invalid letter options. Otherwise it returns true unless some question of a supported type
     * is valid. Unsupported types are ignored, so [invalid, valid unsupported] gives true and
     * [invalid, valid supported] gives false.
     */
    public static boolean hasOnlyInvalidQuestions(@Nullable Quiz quiz) {
        List<Question> questions;
        if (quiz != null) {
            questions = quiz.getQuestions();
        } else {
            questions = null;
        }
        Iterable iterable = (Iterable) (questions == null ? EmptyList.INSTANCE : questions);
        boolean isCollection = iterable instanceof Collection;
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            boolean hasInvalid = false;
            while (it.hasNext()) {
                if (LetterOptionChecksKt.hasInvalidLetterOptions((Question) it.next())) {
                    hasInvalid = true;
                    break;
                }
            }
            if (!hasInvalid) {
                return false;
            }
            if (!isCollection || !((Collection) iterable).isEmpty()) {
                Iterator supportedIt = iterable.iterator();
                while (supportedIt.hasNext()) {
                    Question question = (Question) supportedIt.next();
                    if (!Question.supportQuestionList.contains(question.getType())) {
                        continue;
                    } else if (!LetterOptionChecksKt.hasInvalidLetterOptions(question)) {
                        return false;
                    }
                }
                return true;
            }
            return true;
        }
        return false;
    }
}
