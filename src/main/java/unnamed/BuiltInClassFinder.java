/*
 * A stateless singleton ClassFinder that passes each requested class id, together with
 * BuiltInsClassIds.CLASS_ID, to FindClassInModuleKt.a; the result may be null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BuiltInClassFinder implements ClassFinder {

    @NotNull
    public static final BuiltInClassFinder INSTANCE = new BuiltInClassFinder();

    @Override
    @Nullable
    public ClassDescriptor findClass(@NotNull ModuleClassId classId) {
        return FindClassInModuleKt.a(classId, BuiltInsClassIds.CLASS_ID);
    }
}
