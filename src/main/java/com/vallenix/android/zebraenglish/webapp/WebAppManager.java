package com.vallenix.android.zebraenglish.webapp;

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The web app table of the app config: page keys ("page_customer_service", "tab_extension"...) to
 * their URLs, the web app entries by id, and the page key each home tab shows.
 * {@link #update(String)} takes the config's {"pages": {key: url}, "entries": {id: url},
 * "tabs": {TAB: key}}; a key that the table lacks has no URL.
 */
public final class WebAppManager {

    private final Map<String, String> urls = new LinkedHashMap<>();
    private final Map<String, String> entries = new LinkedHashMap<>();
    private final Map<HomePageTab, String> tabPages = new EnumMap<>(HomePageTab.class);

    /** Replaces the table with the one in the config JSON. */
    public synchronized void update(@NotNull String json) throws JSONException {
        JSONObject config = new JSONObject(json);
        urls.clear();
        entries.clear();
        tabPages.clear();
        JSONObject pages = config.optJSONObject("pages");
        if (pages != null) {
            for (Iterator<String> keys = pages.keys(); keys.hasNext(); ) {
                String key = keys.next();
                urls.put(key, pages.getString(key));
            }
        }
        JSONObject entryUrls = config.optJSONObject("entries");
        if (entryUrls != null) {
            for (Iterator<String> keys = entryUrls.keys(); keys.hasNext(); ) {
                String key = keys.next();
                entries.put(key, entryUrls.getString(key));
            }
        }
        JSONObject tabs = config.optJSONObject("tabs");
        if (tabs != null) {
            for (HomePageTab tab : HomePageTab.values()) {
                String key = tabs.optString(tab.name(), null);
                if (key != null) {
                    tabPages.put(tab, key);
                }
            }
        }
    }

    /** Drops the table, as after a user change. */
    public synchronized void clear() {
        urls.clear();
        entries.clear();
        tabPages.clear();
    }

    /** Every URL of the table. */
    @NotNull
    public synchronized Collection<String> getUrls() {
        ArrayList<String> all = new ArrayList<>(urls.values());
        all.addAll(entries.values());
        return all;
    }

    /** The page key each home tab shows. */
    @NotNull
    public synchronized Map<HomePageTab, String> getTabPages() {
        return Collections.unmodifiableMap(new EnumMap<>(tabPages));
    }

    @NotNull
    public Map<HomePageTab, String> getPages() {
        return getTabPages();
    }

    /** The URL of the page key, or null when the key is null or unknown. */
    @Nullable
    public synchronized String findUrl(@Nullable String key) {
        return key == null ? null : urls.get(key);
    }

    @Nullable
    public String getWebAppUrl(@Nullable String key) {
        return findUrl(key);
    }

    /** The URL of the web app entry with this id (the config's "entries"), or null. */
    @Nullable
    public synchronized String getEntryUrl(int id) {
        return entries.get(String.valueOf(id));
    }

    /**
     * The URL of the page key; with {@code withFallback} an unknown key gives "" instead of null,
     * so callers can test it with isEmpty.
     */
    @Nullable
    public String getUrl(@NotNull String key, boolean withFallback) {
        String url = findUrl(key);
        return url == null && withFallback ? "" : url;
    }

    @Nullable
    public String getPageUrl(@NotNull String key, boolean withFallback) {
        return getUrl(key, withFallback);
    }
}
