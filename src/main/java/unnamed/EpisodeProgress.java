/*
 * Declares read access to an episode's progress on top of EpisodeState: the current episode,
 * chapter and quiz, question lookup by index, completed question ids and completion flags. The
 * episode, chapter, quiz and indexed questions may be null, while the quiz groups and the
 * completed id set are marked non-null.
 */
package unnamed;

import com.vallenix.android.zebraenglish.episode.data.Chapter;
import com.vallenix.android.zebraenglish.episode.data.Episode;
import com.vallenix.android.zebraenglish.episode.data.Question;
import com.vallenix.android.zebraenglish.episode.data.Quiz;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EpisodeProgress extends EpisodeState {
    @Nullable
    Episode getEpisode();

    @Nullable
    Chapter getChapter();

    int getChapterIndex();

    @NotNull
    List<List<QuestionWrapper>> getQuizGroups();

    int getEpisodeId();

    int getQuestionCount();

    @Nullable
    Question getQuestionAt(int index);

    @Nullable
    Question getSubQuestionAt(int index);

    int getMissionId();

    @NotNull
    Set<Long> getCompletedQuestionIds();

    int getQuizCount();

    @Nullable
    Quiz getQuiz();

    boolean isLastQuiz();

    boolean isCompleted();

    boolean isCurrentQuizDone();
}
