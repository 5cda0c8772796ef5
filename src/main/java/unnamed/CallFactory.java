/*
 * Builds an OkHttp Call from a Request and looks up a cookie by key; the cookie lookup may return
 * null.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CallFactory {

    @NotNull
    Call newCall(@NotNull Request request);

    @Nullable
    String getCookie(@NotNull String cookieKey);
}
