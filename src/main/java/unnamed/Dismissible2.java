package unnamed;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Dismissible2 {
    /**
     * Shaped as a Kotlin suspend function: continuation last, nullable Object result.
     */
    @Nullable
    Object hide(@NotNull dg1<? super nt8> continuation);

    void show();

    boolean getShowing();

    boolean onBackPressed();

    void setDismissAction(@NotNull Function0<nt8> function0);

    void setShowing(boolean showing);
}
