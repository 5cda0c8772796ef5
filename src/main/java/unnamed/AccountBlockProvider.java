/*
 * Exposes an account block state: whether one is active, a way to clear it, and an optional
 * interceptor for it.
 */
package unnamed;

import com.zebra.android.login.block.AccountBlockInterceptor;

import org.jetbrains.annotations.Nullable;

public interface AccountBlockProvider {
    public void clearBlock();

    @Nullable
    public AccountBlockInterceptor getBlockInterceptor();

    public boolean isBlocked();
}
