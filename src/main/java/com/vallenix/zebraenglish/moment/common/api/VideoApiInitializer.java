/*
 * On init, builds the video service through ServiceGenerator with a base URL composed from the API
 * config, the current environment, an https scheme and the /conan-english-moment/android/ path,
 * then stores it in a static field of ZebraVideoCommonShowApi.
 */
package com.vallenix.zebraenglish.moment.common.api;

import com.vallenix.android.network.api.ServiceGenerator;

import unnamed.ApiEnvironment;
import unnamed.ApiRegistry;
import unnamed.UrlComposer;

public final class VideoApiInitializer implements ApiRegistry.OnInitListener {

    @Override
    public final void initService(String str) {
        ZebraVideoCommonShowApi.videoService = (ZebraVideoCommonShowApi.VideoService) ServiceGenerator.Companion.getInstance().createService(null, ZebraVideoCommonShowApi.VideoService.class, UrlComposer.compose(ZebraVideoCommonShowApi.apiConfig.getConfig(), ApiEnvironment.current, new StringBuilder("https://"), new StringBuilder(), "/conan-english-moment/android/"));

    }
}
