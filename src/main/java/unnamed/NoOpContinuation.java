/*
 * A shared singleton whose execute does nothing but return Unit. Its createInterceptor builds a
 * new AccountLogoutHelper.AuthInterceptor on every call and caches none.
 */
package unnamed;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoOpContinuation implements InterceptorProvider {

    @NotNull
    public static final NoOpContinuation INSTANCE = new NoOpContinuation();

    @Override
    @Nullable
    public final Unit execute() {
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final AccountLogoutHelper.AuthInterceptor createInterceptor() {
        return new AccountLogoutHelper.AuthInterceptor();
    }
}
