/*
 * Holds a Retrofit AppConfigService for the pre-download config endpoints and rebuilds it whenever
 * the registered host configuration changes. The static initialiser creates the host config,
 * attaches the rebuilding listener and registers the config with NetworkUtils. The two static
 * methods then call whichever service the listener built last.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload.api;

import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloadUri;

import java.util.List;

import kotlin.Lazy;

import retrofit2.Call;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

import unnamed.ApiHosts;
import unnamed.ConfigValue;
import unnamed.HostConfigValue;
import unnamed.NetworkConstants;
import unnamed.NetworkUtils;
import unnamed.StringConcat;

public final class PreDownloadApi {

    public static final HostConfigValue config;

    /**
     * Only assigned inside the change listener; until that listener first runs this is null and
     * both static calls below throw.
     */
    public static AppConfigService appConfigService;

    static {
        HostConfigValue hostConfig = ApiHosts.createHostConfig();
        config = hostConfig;
        // Rebuild the service whenever the host configuration changes
        hostConfig.changeListener = new ConfigValue.ChangeListener() {
            @Override
            public final void onChange(String value) {
                Lazy<GsonConverterFactory> converterFactory = ServiceGenerator.gsonConverterFactory;
                ServiceGenerator generator = ServiceGenerator.Companion.getInstance();
                StringBuilder urlBuilder = new StringBuilder();
                StringBuilder schemeBuilder = new StringBuilder("https://");
                // The base URL is formed from the https scheme, the current host,
                // NetworkConstants.hostSuffix and the app-config path. That path ends in a slash,
                // which Retrofit needs so that relative paths such as resources resolve beneath
                // it.
                String url = StringConcat.concat(PreDownloadApi.config.getHost(), NetworkConstants.hostSuffix, schemeBuilder, urlBuilder,
                        "/conan-growth-app-config/android/");
                appConfigService = generator.createService(null, AppConfigService.class, url);
            }
        };
        // The listener is attached before registering, so any change notification raised by
        // registration already rebuilds the service.
        NetworkUtils.getInstance().register(config);
    }

    public static Call<List<PreDownloadUri>> preDownload() {
        return appConfigService.getPreDownload();
    }

    public static Call<String> debugPreDownloadWork(String str) {
        return appConfigService.debugPreDownloadWorkStatics(str);
    }

    public interface AppConfigService {

        @GET("resources")
        Call<List<PreDownloadUri>> getPreDownload();

        /**
         * An absolute URL here overrides the base URL, so this call ignores the configured host;
         * the argument is sent as query parameter i.
         */
        @GET("http://debug.example/debug_work/pre")
        Call<String> debugPreDownloadWorkStatics(@Query("i") String str);
    }

}
