/*
 * Each callback replaces the shared static LiveRoomApi.liveHintService with a new client, so code
 * that reads the field afterwards talks to the host provider's current host.
 */
package com.vallenix.android.encyclopedia.newhome.api.live;

import com.vallenix.android.network.api.ServiceGenerator;

import unnamed.LogUtils2;
import unnamed.Subscriber2;
import unnamed.UrlConfig;

/**
 * Rebuilds the live hint service for the current host whenever notified.
 */
public final class LiveHintServiceInitializer implements Subscriber2.Callback {
    @Override
    public final void onResult(String str) {
        StringBuilder builder = new StringBuilder();
        StringBuilder urlBuilder = new StringBuilder("https://");
        LiveRoomApi.liveHintService = (LiveRoomApi.LiveHintService) ServiceGenerator.Companion.getInstance().createService(null, LiveRoomApi.LiveHintService.class,
                LogUtils2.concat(LiveRoomApi.hostProvider.getHost(), UrlConfig.hostSuffix, urlBuilder, builder, "/conan-growth-live/api/"));
    }
}
