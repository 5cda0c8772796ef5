/*
 * Builds three OkHttp clients during class initialization, each from a fresh HttpClientFactory
 * builder: one with the primary interceptor, one with the secondary, and one with both in that
 * order.
 */
package unnamed;

import okhttp3.OkHttpClient;

public abstract class OkHttpClients {
    public static final int DEFAULT_FLAG;

    static {
        // Because DEFAULT_FLAG is assigned in the static block, it is not a compile-time constant,
        // and reading it runs the builds.
        DEFAULT_FLAG = 0;
        // Builds three clients with different interceptor sets; the results are not kept.
        OkHttpClient.Builder firstBuilder = HttpClientFactory.newBuilder();
        firstBuilder.interceptors().add(new PrimaryInterceptor());
        firstBuilder.build();
        OkHttpClient.Builder secondBuilder = HttpClientFactory.newBuilder();
        secondBuilder.interceptors().add(new SecondaryInterceptor());
        secondBuilder.build();
        OkHttpClient.Builder combinedBuilder = HttpClientFactory.newBuilder();
        combinedBuilder.interceptors().add(new PrimaryInterceptor());
        combinedBuilder.interceptors().add(new SecondaryInterceptor());
        combinedBuilder.build();
    }
}
