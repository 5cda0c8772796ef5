/*
 * Holds a host alias and a function that loads cookies for a URI. Construction also subscribes the
 * provider to the given registry.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class CookieConfig {
    @NotNull
    public final Subscription2 provider;
    @NotNull
    public final String hostAlias;
    @NotNull
    public final Function1<URI, List<HttpCookie>> cookieLoader;

    public CookieConfig(@NotNull Subscription2 provider, @NotNull TopicRegistry registry, @NotNull String hostAlias, @NotNull Function1 cookies) {
        // A null alias or cookie loader fails here, before any field is set or any subscription is
        // made.
        Intrinsics.checkNotNullParameter(hostAlias, "hostAlias");
        Intrinsics.checkNotNullParameter(cookies, "cookies");
        this.provider = provider;
        this.hostAlias = hostAlias;
        this.cookieLoader = cookies;
        // Subscription happens last, after all fields are assigned.
        registry.subscribe(provider);
    }
}
