/*
 * Supplies the fixed tag string HomeBaseFragment through TagProvider.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class HomeBaseFragmentTag implements TagProvider {
   @Override
   @NotNull
   public final String getTag() {
      return "HomeBaseFragment";
   }
}
