/*
 * Wraps an int constant and gives its type as the built-in INT type taken from the given module's
 * built-ins.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import org.jetbrains.annotations.NotNull;

public final class IntPrimitiveTypeProvider extends IValueHolder<Integer> {
    public IntPrimitiveTypeProvider(int i) {
        super(Integer.valueOf(i));
    }

    @Override
    public final gg4 getType(@NotNull ModuleClassId module) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "module");
        return module.getBuiltIns().r(PrimitiveType.INT);
    }
}
