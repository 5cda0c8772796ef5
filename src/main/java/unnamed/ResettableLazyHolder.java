package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a Unit factory and a started flag; this class never calls the factory or changes the
 * flag.
 */
public final class ResettableLazyHolder {
    @NotNull
    public final Function0<Unit> factory;
    public boolean started;

    public ResettableLazyHolder(@NotNull Function0<Unit> function0) {
        this.factory = function0;
    }
}
