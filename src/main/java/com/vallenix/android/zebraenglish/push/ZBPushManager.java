package com.vallenix.android.zebraenglish.push;

import unnamed.TaggedLog;

/** The push module; its calls log under the tag "ZBPushManager". */
public final class ZBPushManager {
    private static final TaggedLog LOGGER = new TaggedLog("ZBPushManager");

    private ZBPushManager() {
    }

    public static TaggedLog getLogger() {
        return LOGGER;
    }
}
