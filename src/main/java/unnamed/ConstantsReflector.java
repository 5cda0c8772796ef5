/*
 * Supplies selection items by reading every public field of ConstantIds reflectively as an int. It
 * reports no selected indexes, returning null instead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConstantsReflector implements SelectionProvider {
    @Override
    @NotNull
    public final ArrayList getSelectedItems() {
        try {
            // The JDK leaves the order of getFields unspecified, so items need not follow
            // declaration order.
            Field[] fields = ConstantIds.class.getFields();
            Intrinsics.checkNotNullExpressionValue(fields, "getFields(...)");
            ArrayList arrayList = new ArrayList(fields.length);
            for (Field field : fields) {
                // Passing the field as the instance works for static fields, where the argument is
                // ignored; any access or type failure is rethrown unchecked.
                arrayList.add(Integer.valueOf(field.getInt(field)));
            }
            return arrayList;
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @Nullable
    public final List<Integer> getSelectedIndexes() {
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
