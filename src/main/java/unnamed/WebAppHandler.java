/*
 * Handles an arbitrary object within a WebAppFragment and must return a non-null result.
 */
package unnamed;

import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment;

import org.jetbrains.annotations.NotNull;

public abstract interface WebAppHandler {
  @NotNull
  public abstract Object handle(@NotNull Object paramObject, @NotNull WebAppFragment paramWebAppFragment);
}
