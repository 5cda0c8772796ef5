/*
 * Callback contract that receives an Activity when it is attached and again when it is detached.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ActivityListener {

    void onActivityAttached(@NotNull android.app.Activity activity);

    void onActivityDetached(@NotNull android.app.Activity activity);
}
