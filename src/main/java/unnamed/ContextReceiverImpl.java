/*
 * A receiver that holds an owner and an optional LabelName. Through AbstractReceiver it also holds
 * a receiver type and an optional origin. getValue exposes the label, and toString prints only the
 * owner.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContextReceiverImpl extends AbstractReceiver implements LabeledReceiver {
   @Nullable
   public final LabelName value;
   @NotNull
   public final OwnerDescriptor owner;

   public ContextReceiverImpl(@NotNull kotlin.reflect.jvm.internal.impl.descriptors.a owner, @NotNull ErasedBound receiverType, @Nullable LabelName value, @Nullable OriginalReceiver origin) {
      super(receiverType, origin);
      Intrinsics.checkNotNullParameter(receiverType, "receiverType");
      // The incoming owner is cast to OwnerDescriptor, so an argument of any other runtime type
      // throws ClassCastException here.
      this.owner = (OwnerDescriptor) owner;
      this.value = value;
   }

   @Override
   @Nullable
   public final LabelName getValue() {
      return this.value;
   }

   @Override
   @NotNull
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Label and receiver type are left out of the text, so an owner that prints as X yields "Cxt
      // { X }".
      builder.append("Cxt { ");
      builder.append(this.owner);
      builder.append(" }");
      return builder.toString();
   }
}
