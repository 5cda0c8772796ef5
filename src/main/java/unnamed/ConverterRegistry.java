/*
 * Keeps a list of registered converters, each pairing a source type with a target type.
 * findConverters answers which target types are reachable for a source class, restricted to those
 * assignable to a requested target class.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConverterRegistry {

    /**
     * Converters are kept in registration order, so findConverters returns matches in that order.
     */
    public final ArrayList<ConverterEntry<?, ?>> converters = new ArrayList<>();

    public static final class ConverterEntry<Z, R> {

        public final zj7<Z, R> converter;

        public final Class<R> targetType;

        public final Class<Z> sourceType;

        public ConverterEntry(@NonNull Class<Z> sourceClass, @NonNull Class<R> targetClass, @NonNull zj7<Z, R> converter) {
            this.sourceType = sourceClass;
            this.targetType = targetClass;
            this.converter = converter;
        }
    }

    // Returns the target types reachable from sourceClass that are assignable to targetClass
    @NonNull
    public final synchronized ArrayList findConverters(@NonNull Class sourceClass, @NonNull Class targetClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // A direct match short-circuits the scan: source String and target Object return just
        // [Object], ignoring all registered converters.
        if (targetClass.isAssignableFrom(sourceClass)) {
            arrayList.add(targetClass);
        } else {
            Iterator<ConverterEntry<?, ?>> it = this.converters.iterator();
            while (it.hasNext()) {
                ConverterEntry<?, ?> next = it.next();
                // The contains check keeps each target type once even when several converters
                // produce it.
                if (next.sourceType.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(next.targetType) && !arrayList.contains(next.targetType)) {
                    arrayList.add(next.targetType);
                }
            }
        }
        return arrayList;
    }
}
