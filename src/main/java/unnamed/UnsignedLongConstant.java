/*
 * Wraps a long constant as an unsigned long value. getType looks up a class in the given module
 * and returns its default type; when the class or its default type is missing, it returns an error
 * type of kind NOT_FOUND_UNSIGNED_TYPE named "ULong". toString renders the value as Kotlin source,
 * so 5 becomes "5.toULong()".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

import org.jetbrains.annotations.NotNull;

public final class UnsignedLongConstant extends ValueConstant<Long> {
   public UnsignedLongConstant(long value) {
      super(value);
   }

   @NotNull
   @Override
   public final ErasedBound getType(@NotNull RenderContext module) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "module");
      ResolvedClass resolvedClass = FindClassInModuleKt.a(module, ((kotlin.reflect.jvm.internal.impl.builtins.f.a)null).U);
      DefaultType defaultType;
      if (resolvedClass != null) {
         defaultType = resolvedClass.getDefaultType();
      } else {
         defaultType = null;
      }
      return defaultType == null ? ErrorTypeFactory.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "ULong") : defaultType;
   }

   @NotNull
   @Override
   public final String toString() {
      return ((Number)value).longValue() + ".toULong()";
   }
}
