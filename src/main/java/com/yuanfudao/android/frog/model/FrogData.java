/*
 * The constructor copies the given extras into its own ordered map and derives category, page and
 * action from the url; element and duration stay unset until a caller assigns them, and toString
 * prints them all, leaving duration out while it is zero.
 */
package com.yuanfudao.android.frog.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One Frog event: who logged it, the event url and id, and its extras. The url's segments are
 * split into category, page and action ("/click/Page/button").
 */
public class FrogData {
    public final Object user;
    public final Object session;
    public final String url;
    public final long eventId;
    public final Map<String, Object> extras = new LinkedHashMap<>();
    public String category;
    public String page;
    public String action;
    public String element;
    public long duration;

    public FrogData(Object user, Object session, String url, long eventId, Map<String, ?> extras) {
        this.user = user;
        this.session = session;
        this.url = url;
        this.eventId = eventId;
        if (extras != null) {
            this.extras.putAll(extras);
        }
        // Leading slashes are removed and the split stops at three parts, so "/click/Page/a/b"
        // gives category "click", page "Page", action "a/b"; a null url gives no parts.
        String[] parts = url == null ? new String[0] : url.replaceFirst("^/+", "").split("/", 3);
        if (parts.length > 0 && !parts[0].isEmpty()) category = parts[0];
        if (parts.length > 1) page = parts[1];
        if (parts.length > 2) action = parts[2];
    }

    @Override
    public String toString() {
        return "FrogData{url=" + url + ", id=" + eventId + ", user=" + user + ", category=" + category
                + ", page=" + page + ", action=" + action + ", element=" + element
                + (duration != 0 ? ", duration=" + duration : "") + ", extras=" + extras + "}";
    }
}
