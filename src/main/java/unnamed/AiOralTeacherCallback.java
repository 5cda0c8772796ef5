/*
 * Declares one callback that receives an oral-teacher presenter together with a two-argument
 * function.
 */
package unnamed;

import com.zebra.android.ai.oral.presenter.BaseAiOralTeacherPresenter;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface AiOralTeacherCallback {
    void onTeacherAction(@NotNull BaseAiOralTeacherPresenter presenter, @NotNull Function2 callback);
}
