package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.KFunction;

import org.jetbrains.annotations.NotNull;

/**
 * Represents a Kotlin-style property reference.
 */
public interface PropertyReference<V> extends KCallable<V> {
    /**
     * @param <V> the type of the property value
     *
     * @see PropertyGetter
     */
    interface PropertyHolder<V> {
        /**
         * Returns the property this object belongs to.
         */
        @NotNull
        PropertyReference<V> getProperty();
    }

    /**
     * Getter of a property.
     *
     * @see PropertyReference#getGetter
     */
    interface PropertyGetter<V> extends PropertyHolder<V>, KFunction<V> {}

    /**
     * Returns whether this property is lateinit.
     */
    boolean isLateinit();

    /**
     * Returns whether this property is const.
     */
    boolean isConst();

    /**
     * Returns getter of this property as [PropertyGetter].
     */
    @NotNull
    PropertyGetter<V> getGetter();
}
