package com.vallenix.android.network.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.zebra.service.account.AccountServiceApi;

import unnamed.AppContextHolder;

/**
 * What the network layer keeps between requests, in its own preferences: the chosen host, the
 * session and the lesson sync value; the user id is the account service's. The clock is the
 * device's.
 */
public final class NetworkStore {
    private static final NetworkStore INSTANCE = new NetworkStore();

    private NetworkStore() {
    }

    public static NetworkStore getInstance() {
        return INSTANCE;
    }

    public static SharedPreferences getPreferences() {
        return AppContextHolder.getContext().getSharedPreferences("network_store", Context.MODE_PRIVATE);
    }

    /** The host name set by NetworkUtils.setHostName, or null when none was chosen. */
    public String getHostType() {
        return getPreferences().getString("host.set.name", null);
    }

    /** The signed-in (or trial) user's id, as the account service holds it; 0 when there is none. */
    public int getUserId() {
        return AccountServiceApi.INSTANCE.getUserLogic().getUserId();
    }

    public String getCachedSession() {
        return getPreferences().getString("session", null);
    }

    public String getSyncValue() {
        return getPreferences().getString("sync.value", null);
    }

    public long getServerTime() {
        return System.currentTimeMillis();
    }

    public long currentServerTime() {
        return getServerTime();
    }

    public long getCurrentTime() {
        return getServerTime();
    }

    public long currentTimeMillis() {
        return getServerTime();
    }

    public long getCurrentTimeMillis() {
        return getServerTime();
    }

    public long getGlobalTimeStamp() {
        return getServerTime();
    }
}
