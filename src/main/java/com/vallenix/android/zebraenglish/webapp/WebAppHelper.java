package com.vallenix.android.zebraenglish.webapp;

import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Web app cache helpers.
 */
public final class WebAppHelper {

    /** Clears the pages' web storage (localStorage, IndexedDB...). */
    public static final int CLEAR_WEB_STORAGE = 1;
    /** Clears the pages' cookies. */
    public static final int CLEAR_COOKIES = 2;

    /** A page (a sale pager...) that the web app asks to resume. */
    public interface ResumeCallback {
        void onResumeRequested();
    }

    private WebAppHelper() {
    }

    /**
     * Clears what the web apps stored for the previous user: with CLEAR_WEB_STORAGE the web
     * storage of the origin of {@code url}, or, when url is null, of every web app that
     * {@code webAppManager}'s table names; with CLEAR_COOKIES the cookies.
     */
    public static void clearWebAppCache(@NotNull WebAppManager webAppManager, @Nullable String url, int flags) {
        if ((flags & CLEAR_WEB_STORAGE) != 0) {
            WebStorage storage = WebStorage.getInstance();
            Collection<String> urls = url == null ? webAppManager.getUrls() : Collections.singletonList(url);
            Set<String> origins = new LinkedHashSet<>();
            for (String each : urls) {
                Uri uri = Uri.parse(each);
                if (uri.getScheme() != null && uri.getAuthority() != null) {
                    origins.add(uri.getScheme() + "://" + uri.getAuthority());
                }
            }
            for (String origin : origins) {
                storage.deleteOrigin(origin);
            }
        }
        if ((flags & CLEAR_COOKIES) != 0) {
            CookieManager.getInstance().removeAllCookies(null);
        }
    }
}
