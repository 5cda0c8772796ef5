/*
 * Receives an action code with an optional follow-up function, and a boolean toggle.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public interface QuestionActionCallback {
    void onAction(int i, @Nullable Function0<Unit> function0);

    void onToggle(boolean z);
}
