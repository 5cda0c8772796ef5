/*
 * Keeps the stored user id in step with user changes; a null user leaves the last stored id in
 * place instead of clearing it.
 */
package unnamed;

import com.zebra.android.common.model.User;

import org.jetbrains.annotations.Nullable;

public final class UserChangeListener implements UserObserver {
    @Override
    public final void onUserChanged(@Nullable User user) {
        if (user != null) {
            UserIdHolder.setUserId(user.getId());
        }
    }
}
