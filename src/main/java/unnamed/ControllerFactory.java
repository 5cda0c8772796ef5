/*
 * Builds a non-null controller for the given context and listener.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ControllerFactory {
    @NonNull
    we1 createController(@NonNull Context context, @NonNull gi7.c listener);
}
