/*
 * Contract for supplying an OkHttpClient builder; DefaultImpls holds no members.
 */
package unnamed;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

public interface HttpClientProvider {
    @NotNull
    OkHttpClient.Builder getBuilder();

    final class DefaultImpls {
    }
}
