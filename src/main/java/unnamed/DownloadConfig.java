/*
 * Configuration contract for a downloader. It supplies URL builders for API and CDN paths, hosts,
 * interceptors, SSL settings, a cookie jar, log and download switches, and OkHttp client builders.
 */
package unnamed;

import java.util.List;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

public interface DownloadConfig {
    @NotNull
    String getApiUrl(@NotNull String path);

    @NotNull
    String getCdnUrl(@NotNull String path);

    @NotNull
    ZipDirCleanupPreJob getCookieJar();

    @NotNull
    List<DownloadHost> getHosts();

    @NotNull
    List<HttpInterceptor> getInterceptors();

    @NotNull
    SslConfig getSslConfig();

    boolean getZDownloadOn();

    boolean isLogEnabled();

    @NotNull
    OkHttpClient.Builder newHttpClientBuilder();
}
