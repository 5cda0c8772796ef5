/*
 * Mutable builder that collects a quiz presenter's collaborators in public fields and assembles
 * them in build. fragmentManager, activityDelegate, quizInfoProvider and chapterReportUseCase must
 * be set first, reporter and listener may stay null, and quizInfo and showAnswer have defaults.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.zebra.android.common.base.YtkActivity;

import kotlin.jvm.internal.Intrinsics;

import newquiz.QuizInfoProvider;
import newquiz.QuizPresenter;
import newquiz.models.QuizConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class QuizPresenterBuilder {
    public FragmentManager fragmentManager;
    public ActivityDelegate<? extends YtkActivity> activityDelegate;
    public QuizInfoProvider quizInfoProvider;
    public ChapterReportUseCase chapterReportUseCase;

    /**
     * Starts as a config built with default arguments; assign a different one before build to
     * change quiz settings.
     */
    @NotNull
    public QuizConfig quizInfo = new QuizConfig(false, false, null, 0L, null, null, null, 0, false, 16383);

    @Nullable
    public QuizReporter reporter;
    public ExtraConfig extraConfig;

    @Nullable
    public AnswerGate listener;
    public boolean showAnswer;

    @NotNull
    public QuizPresenter build() {
        // Fields are checked in the order fragmentManager, activityDelegate, quizInfoProvider,
        // chapterReportUseCase, so the first unset one names the exception; e.g. with both
        // provider and use case missing, quizInfoProvider is reported.
        FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager != null) {
            ActivityDelegate<? extends YtkActivity> activityDelegate = this.activityDelegate;
            if (activityDelegate != null) {
                QuizInfoProvider eVar = this.quizInfoProvider;
                if (eVar != null) {
                    ChapterReportUseCase chapterReportUseCase = this.chapterReportUseCase;
                    if (chapterReportUseCase != null) {
                        QuizConfig aVar = this.quizInfo;
                        FragmentManager fragmentManager2 = this.fragmentManager;
                        if (fragmentManager2 != null) {
                            // fragmentManager is passed both directly and inside a new
                            // FragmentNavigator, each build creates its own QuizStore, and
                            // reporter, listener and showAnswer pass through as set.
                            return new QuizPresenter(fragmentManager, activityDelegate, eVar, chapterReportUseCase, aVar, new FragmentNavigator(fragmentManager2), this.reporter, new QuizStore(), null, null, this.listener, this.showAnswer, 26112);
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("supportFragmentManager");
                        throw null;
                    }
                    // The reported names differ from the field names: chapterReportUseCase is
                    // reported as chapterReportDataUseCase and fragmentManager as
                    // supportFragmentManager.
                    Intrinsics.throwUninitializedPropertyAccessException("chapterReportDataUseCase");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("quizInfoProvider");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activityDelegate");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("supportFragmentManager");
        throw null;
    }
}
