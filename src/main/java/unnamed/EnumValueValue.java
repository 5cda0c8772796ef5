/*
 * Constant value naming one enum entry by its enum class id and entry name; the pair is also
 * handed to the ConstantValue base as its value. getType resolves the class in the given module
 * and keeps it only if it is an enum class, then returns that class's type. In any other case it
 * returns an error type that carries the class id and entry name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

import org.jetbrains.annotations.NotNull;

public final class EnumValueValue extends ConstantValue<Pair<? extends ClassId, ? extends Name>> {
    @NotNull
    public final ClassId enumClassId;
    @NotNull
    public final Name enumEntryName;

    public EnumValueValue(@NotNull ClassId enumClassId, @NotNull Name enumEntryName) {
        super(new Pair<>(enumClassId, enumEntryName));
        this.enumClassId = enumClassId;
        this.enumEntryName = enumEntryName;
    }

    @Override
    @NotNull
    public final KotlinType getType(@NotNull ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        ClassId classId = this.enumClassId;
        ClassDescriptor descriptor = FindClassInModuleKt.a(module, classId);
        AbstractKotlinType type = null;
        if (descriptor != null) {
            // A class found under the id that is not an enum class is treated the same as no class
            // found.
            if (!ClassifierUtils.isKind(descriptor, ClassKind.ENUM_CLASS)) {
                descriptor = null;
            }
            if (descriptor != null) {
                type = descriptor.n();
            }
        }
        // A missing class and a non-enum class both end here, building an ERROR_ENUM_TYPE error
        // type from the class id string and the entry name's value.
        return type == null ? TypeChecks.createErrorType(ErrorTypeKind.ERROR_ENUM_TYPE, new String[]{classId.toString(), this.enumEntryName.a}) : type;
    }

    @Override
    @NotNull
    public final String toString() {
        // Joins the class id's i() text and the entry name with a dot.
        return this.enumClassId.i() + "." + this.enumEntryName;
    }
}
