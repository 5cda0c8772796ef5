/*
 * Callback interface with one method that receives a non-null ResultData.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback2 {
   void onResult(@NotNull ResultData result);
}
