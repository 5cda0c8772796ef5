/*
 * Returns a newly constructed RestartAccountInterceptor on each provide call, rather than sharing
 * one instance.
 */
package unnamed;

import com.zebra.android.logout.RestartAccountInterceptor;

import org.jetbrains.annotations.Nullable;

public final class RestartAccountInterceptorProvider implements InterceptorProvider {

    @Override
    @Nullable
    public final RestartAccountInterceptor provide() {
        return new RestartAccountInterceptor();
    }
}
