/*
 * Single-method contract for anything that can hand out a non-null View.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ViewProvider2 {

    @NotNull
    View getView();
}
