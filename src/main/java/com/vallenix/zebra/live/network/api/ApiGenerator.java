/*
 * Builds one shared OkHttpClient and a Retrofit on top of it, both created by the static init call
 * when the class loads. The client has 30-second timeouts, a cookie jar backed by the cookie store
 * from LiveNetworkModule.supports(), an interceptor that appends common query parameters, and a
 * ResponseInterceptor. addNewRetrofitInterceptor and init both replace the two static fields, so
 * any Retrofit or client fetched earlier keeps the old client. customRetrofit shares the current
 * client but sets its own call adapter, converter and base URL.
 */
package com.vallenix.zebra.live.network.api;

import android.os.Build;
import android.util.Log;

import com.vallenix.zebra.live.network.Interceptor.ResponseInterceptor;
import com.vallenix.zebra.live.network.LiveNetworkModule;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.CustomCallAdapterFactory;
import unnamed.CustomConverterFactory;
import unnamed.DeviceInfo;
import unnamed.GsonHelper2;

public final class ApiGenerator {

    private static final int DEFAULT_HTTP_TIMEOUT_IN_SECONDS = 30;
    /**
     * The key and value are joined in name:value form; the interceptor looks up the header named
     * by HEADER_KEY_IGNORE_COMMON_PARAMS and compares its value to "true".
     */
    public static final String HEADER_IGNORE_COMMON_PARAMS = "Ignore-Common-Params:true";
    public static final String HEADER_KEY_IGNORE_COMMON_PARAMS = "Ignore-Common-Params";
    private static final String TAG = "ApiGeneratorTag";
    private static OkHttpClient sGeneralClient;
    private static Retrofit sGeneralRetrofit;

    static {
        init();
    }

    private ApiGenerator() {}

    public static void addNewRetrofitInterceptor(Interceptor interceptor) {
        // newBuilder carries over the current client's settings and interceptors, and
        // addInterceptor appends, so the new interceptor runs after those already present.
        OkHttpClient.Builder builder = sGeneralClient.newBuilder();
        builder.addInterceptor(interceptor);
        innerGenerateClientAndRetrofitWithBuilder(builder);
    }

    public static Retrofit customRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .client(sGeneralClient)
                .addCallAdapterFactory(new CustomCallAdapterFactory())
                .addConverterFactory(new CustomConverterFactory(GsonConverterFactory.create(GsonHelper2.getGson())))
                .baseUrl(baseUrl)
                .build();
    }

    public static Retrofit generalRetrofit() {
        return sGeneralRetrofit;
    }

    public static OkHttpClient getClient() {
        return sGeneralClient;
    }

    /**
     * Calling this again after class load builds a fresh client from scratch, which drops any
     * interceptors added through addNewRetrofitInterceptor.
     */
    public static void init() {
        Log.e("initApiGenerator", "initApiGenerator");
        CookieManager cookieManager = new CookieManager(LiveNetworkModule.supports().getJaveNetCookieStore(),
                CookiePolicy.ACCEPT_ALL);

        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .connectTimeout(DEFAULT_HTTP_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_HTTP_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_HTTP_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .cookieJar(new JavaNetCookieJar(cookieManager));

        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                String ignoreCommonParams = request.header(HEADER_KEY_IGNORE_COMMON_PARAMS);
                // A missing header gives null, and any value other than "true" in any letter case,
                // so such requests get the common parameters added.
                if (!"true".equalsIgnoreCase(ignoreCommonParams)) {
                    HttpUrl url = request.url()
                            .newBuilder()
                            .addQueryParameter("version", LiveNetworkModule.supports().getAppVersion())
                            .addQueryParameter("client", "android")
                            .addQueryParameter("platform", "android_" + Build.VERSION.SDK_INT)
                            .addQueryParameter("enginePlatform", "android_" + Build.VERSION.SDK_INT)
                            .addQueryParameter("engineModel", DeviceInfo.getModel())
                            .addQueryParameter("engineUserType", "student")
                            .build();
                    request = request.newBuilder().url(url).build();
                }
                // The marker header is removed whether or not parameters were added, so it is not
                // sent to the server.
                request = request.newBuilder()
                    .removeHeader(HEADER_KEY_IGNORE_COMMON_PARAMS)
                    .build();

                return chain.proceed(request);
            }
        });
        // Added after the parameter interceptor, so it sees the rewritten request.
        builder.addInterceptor(new ResponseInterceptor());

        innerGenerateClientAndRetrofitWithBuilder(builder);
    }

    private static void innerGenerateClientAndRetrofitWithBuilder(OkHttpClient.Builder builder) {
        sGeneralClient = builder.build();
        // Retrofit uses the first converter factory that accepts a type, so UnitConverterFactory
        // comes before Gson, which accepts any type. The trailing "/" is added because Retrofit
        // requires the base URL to end with a slash.
        sGeneralRetrofit = new Retrofit.Builder()
                .client(sGeneralClient)
                .addConverterFactory(UnitConverterFactory.INSTANCE)
                .addConverterFactory(GsonConverterFactory.create(GsonHelper2.getGson()))
                .baseUrl(ApiSchema.getServiceHost() + "/")
                .build();
    }
}
