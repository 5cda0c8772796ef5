package unnamed;

import com.zebra.android.common.model.User;

import org.jetbrains.annotations.Nullable;

/** Told when the signed-in user changes; the user is null when there is none. */
public interface UserObserver {
    void onUserChanged(@Nullable User user);
}
