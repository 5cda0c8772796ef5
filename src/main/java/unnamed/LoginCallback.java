/*
 * Contract between a login flow and its host: the host starts a login and then receives login
 * params, cancellation, the loaded User, the result and trial registration. onLoginResult is the
 * only method with a default body, which is empty.
 */
package unnamed;

import com.vallenix.android.zebraenglish.util.LoginParams;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.common.model.User;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LoginCallback {

    void onLoginRequested(@Nullable YtkActivity activity, int requestCode, @NotNull String source, @NotNull String page, @Nullable LoginListener listener, boolean enabled);

    void onLoginParamsReady(@NotNull LoginParams loginParams);

    void onLoginCancelled();

    void onUserLoaded(@NotNull User user);

    default void onLoginResult(@Nullable LoginResult result) {
    }

    void trialRegister(@Nullable RegistrationListener listener);
}
