/*
 * Contract for a startup component that is handed the Application and then initialized.
 */
package unnamed;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

public interface AppInitializer {

    void attach(@NotNull Application application);

    void init();
}
