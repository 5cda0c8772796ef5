/*
 * Contract for a quiz's answer progress: selected and answered option indexes, moving between
 * indexes, submitting, and the recorded answer path. fetchIndex hands back an Integer through a
 * callback instead of returning it.
 */
package unnamed;

import kotlin.Unit;
import com.vallenix.android.zebraenglish.episode.data.UserAnswerPath;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface QuizAnswerState {
    @NotNull
    List<Integer> getAnsweredIndexes();

    @NotNull
    String getId();

    @NotNull
    List<Integer> getSelectedIndexes();

    @NotNull
    UserAnswerPath getUserAnswerPath();

    boolean hasNext();

    boolean isFinished();

    boolean isIndexSelected(int index);

    boolean isSubmitted();

    void jumpToIndex(int index);

    void removeIndex(int index);

    void selectIndex(int index);

    void submit();

    void fetchIndex(int index, @NotNull Function1<? super Integer, Unit> callback);
}
