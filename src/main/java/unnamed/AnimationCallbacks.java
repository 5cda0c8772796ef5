/*
 * Contract for resetting an animation and setting nullable Kotlin callbacks for hide and show.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public interface AnimationCallbacks {
    void reset();

    void setOnHideListener(@Nullable Function0<Unit> function0);

    void setOnShowListener(@Nullable Function0<Unit> function0);
}
