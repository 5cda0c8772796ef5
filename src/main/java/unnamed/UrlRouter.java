/*
 * Declares URL handling operations: comparing two URLs, pulling a nullable path from a Uri,
 * normalizing to a non-null string, checking a map key, and validating a URL.
 */
package unnamed;

import android.net.Uri;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UrlRouter {
    boolean isSameHost(@NotNull String url1, @NotNull String url2);

    @Nullable
    String extractPath(@NotNull Uri uri);

    @NotNull
    String normalizeUrl(@NotNull String url);

    boolean containsKey(@NotNull LinkedHashMap linkedHashMap, @NotNull String key);

    boolean isValidUrl(@NotNull String url);
}
