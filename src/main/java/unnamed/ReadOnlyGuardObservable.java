/*
 * Backs a property whose writes are vetoed once the held DescriptorRendererOptionsImpl reports
 * itself locked. beforeChange throws instead of returning false, so a write to locked options
 * fails loudly rather than being ignored.
 */
package unnamed;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl;

import org.jetbrains.annotations.NotNull;

public final class ReadOnlyGuardObservable extends ObservableProperty<Object> {
    public final DescriptorRendererOptionsImpl options;

    public ReadOnlyGuardObservable(Object initialValue, DescriptorRendererOptionsImpl options) {
        super(initialValue);
        this.options = options;
    }

    @Override
    public final boolean beforeChange(@NotNull KProperty<?> property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        if (this.options.isLocked()) {
            throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
        }
        // Unlocked options accept every new value, even one equal to the old.
        return true;
    }
}
