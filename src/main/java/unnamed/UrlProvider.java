/*
 * Single-method contract for something that supplies a URL, which may be null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface UrlProvider {

    @Nullable
    String getUrl();
}
