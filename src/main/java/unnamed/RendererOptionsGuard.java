/*
 * Guards an observable property of descriptor renderer options: beforeChange runs before each
 * write and either throws or returns true so the write goes ahead, depending on a flag read from
 * the options object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl;

import org.jetbrains.annotations.NotNull;

public final class RendererOptionsGuard extends ObservablePropertyDelegate<Object> {
   public final DescriptorRendererOptionsImpl options;

   public RendererOptionsGuard(Object initialValue, DescriptorRendererOptionsImpl options) {
      super(initialValue);
      this.options = options;
   }

   @Override
   public final boolean beforeChange(@NotNull PropertyReference<?> property, Object oldValue, Object newValue) {
      Intrinsics.checkNotNullParameter(property, "property");
      // When a_5 is set, the change is refused by throwing IllegalStateException instead of
      // returning false, so the caller gets a failure rather than a silent no-op.
      if (this.options.a_5) {
         throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
      } else {
         return true;
      }
   }
}
