package unnamed;

import android.graphics.ColorFilter;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;

/**
 * Restricted to use within its own library.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface KeyPathResolver {
  /**
   * Returns nothing. Matches go into the caller-supplied accumulator.
   */
  void resolveKeyPath(
      ResolvedPath keyPath, int depth, ArrayList<ResolvedPath> accumulator, ResolvedPath currentPartialKeyPath);

  /**
   * The callback may be null.
   */
  void applyColorFilter(ColorFilter colorFilter, @Nullable PropertyValueCallback colorFilterCallback);
}
