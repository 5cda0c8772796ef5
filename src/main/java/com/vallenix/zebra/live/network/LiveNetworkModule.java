/*
 * Holds one process-wide ILiveNetworkSupports that network code reads through supports() for the
 * app version, cookie store, SSL factory, product id, service host and test flag. It starts as the
 * object that ServiceStub.create returns, and init replaces it.
 */
package com.vallenix.zebra.live.network;

import androidx.annotation.NonNull;

import java.net.CookieStore;

import javax.net.ssl.SSLSocketFactory;

import unnamed.ServiceStub;

public class LiveNetworkModule {

    private static ILiveNetworkSupports supports = ServiceStub.create(ILiveNetworkSupports.class);

    /**
     * ApiGenerator reads the cookie store from supports() in its static initializer. init has to
     * run before ApiGenerator is first used, or that client keeps the initial object's cookie
     * store.
     */
    public static void init(@NonNull ILiveNetworkSupports support) {
        supports = support;
    }

    public static ILiveNetworkSupports supports() {
        return supports;
    }

    public interface ILiveNetworkSupports {
        String getAppVersion();

        CookieStore getJaveNetCookieStore();

        SSLSocketFactory getSSLSocketFactory();

        int getProductId();

        String getServiceHost();

        boolean isTest();
    }
}
