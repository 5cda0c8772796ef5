/*
 * Builds a one-line debug string from a HomeIdentityPolicy, showing its identity, its tabs as a
 * bracketed list, its source and its fallback, or the literal "null" when no policy is passed.
 */
package com.vallenix.android.zenglish.bizhomehd.home.activity;

import com.zebra.biz.home.identity.HomeIdentityPolicy;

import kotlin.collections.CollectionsKt;

public final class HomeIdentityDebugger {

    public static String debugText(HomeIdentityPolicy policy) {
        String text = null;
        if (policy != null) {
            text = "identity=" + policy.identity + ",tabs="
                    + CollectionsKt.joinToString(policy.tabs,
                    ", ", "[", "]", -1, "...", HomeHDActivityKt.getDebugTextTabName())
                    + ",source=" + policy.source
                    + ",fallback=" + policy.fallback;
        }
        // String concatenation never yields null, so this branch runs only when policy was null.
        if (text == null) {
            text = "null";
        }
        return text;
    }
}
