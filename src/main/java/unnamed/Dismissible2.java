/*
 * Contract for a dismissible UI element: show it, hide it as a suspending call, track whether it
 * is showing, handle back presses and register a dismiss action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Dismissible2 {
    @Nullable
    Object hide(@NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    void show();

    boolean getShowing();

    boolean onBackPressed();

    void setDismissAction(@NotNull Function0<kotlin.Unit> function0);

    void setShowing(boolean showing);
}
