/*
 * Empties each instance by casting it to List, so other types throw ClassCastException.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public final class ListClearingCallback implements Recycler.Clearable {
  @Override
  public void clear(@NonNull Object instance) {
    ((List) instance).clear();
  }
}
