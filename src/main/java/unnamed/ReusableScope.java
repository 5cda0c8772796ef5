/*
 * Scope that can copy itself and exposes a dispatcher and a lifecycle owner, all declared
 * non-null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ReusableScope extends BaseScope {
    @NotNull
    ReusableScope copy();

    @NotNull
    ParameterizedType2 getDispatcher();

    @NotNull
    AbstractKotlinType getLifecycleOwner();
}
