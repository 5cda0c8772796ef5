/*
 * An immutable monitor event that holds a nullable URL and a step-group flag, with value equality
 * over both fields and a toString labelled UELoadHashChangeMonitorEvent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadHashChangeEvent implements MonitorEvent {
   @Nullable
   public final String url;
   public final boolean changingInStepGroup;

   public LoadHashChangeEvent(@Nullable String url, boolean changingInStepGroup) {
      this.url = url;
      this.changingInStepGroup = changingInStepGroup;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      boolean equal = true;
      if (this == other) {
         return true;
      } else {
         boolean result;
         if (!(other instanceof LoadHashChangeEvent)) {
            result = false;
         } else {
            // URLs are compared null-safely, so two events whose URLs are both null match on this
            // field.
            if (!Intrinsics.areEqual(this.url, ((LoadHashChangeEvent)other).url)) {
               return false;
            }

            result = equal;
            if (this.changingInStepGroup != ((LoadHashChangeEvent)other).changingInStepGroup) {
               result = false;
            }
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      String url = this.url;
      int hash;
      if (url == null) {
         hash = 0;
      } else {
         hash = url.hashCode();
      }

      // Worked example: a null URL with the flag true gives 0 * 31 + 1231 = 1231, and with false
      // it gives 1237. Both fields feed the hash, so equal events always hash alike.
      return hash * 31 + Boolean.hashCode(this.changingInStepGroup);
   }

   @Override
   @NotNull
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("UELoadHashChangeMonitorEvent(url=");
      builder.append(this.url);
      builder.append(", changingInStepGroup=");
      builder.append(this.changingInStepGroup);
      builder.append(')');
      return builder.toString();
   }
}
