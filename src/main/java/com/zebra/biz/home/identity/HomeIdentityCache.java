/*
 * Keeps a single process-wide slot holding one user's home identity policy, keyed by the user id
 * as a string. storePolicy replaces the slot, or clears it when the id is missing. getPolicy
 * returns the stored policy only when the requested id matches the stored key. Otherwise getPolicy
 * creates a new default policy on every call without storing it. The slot is volatile, so writes
 * from one thread are seen by later reads on others.
 */
package com.zebra.biz.home.identity;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppLog;
import unnamed.LogMessageBuilder;
import unnamed.StringUtils2;

public final class HomeIdentityCache {
    @Nullable
    public static volatile CacheEntry cacheEntry;

    public static final void storePolicy(@Nullable Integer userId, @NotNull HomeIdentityPolicy policy) {
        String key = userId != null ? userId.toString() : null;
        if (key == null || StringUtils2.isBlank(key)) {
            key = null;
        }
        if (key == null) {
            AppLog.LogBuilder logger = AppLog.logger;
            logger.warn(LogMessageBuilder.start(logger, "HomeIdentityStore", "set invalidUser rawType=")
                    .append(userId != null ? userId.getClass().getSimpleName() : null)
                    .append(", clear store").toString());
            // Clearing, rather than keeping the old entry, makes sure a previous user's policy is
            // never returned after an invalid store.
            cacheEntry = null;
            return;
        }
        cacheEntry = new CacheEntry(policy, key);
    }

    @NotNull
    public static final HomeIdentityPolicy getPolicy(@Nullable Integer userId) {
        String key = userId != null ? userId.toString() : null;
        if (key == null || StringUtils2.isBlank(key)) {
            key = null;
        }
        HomeIdentityPolicy policy;
        if (key != null) {
            // The volatile field is read once, so the key check and the returned policy come from
            // the same entry even if another thread stores meanwhile.
            CacheEntry entry = cacheEntry;
            if (entry != null) {
                policy = entry.policy;
                // Example: the stored key is "42" and the request is for 43, so the policy is
                // dropped and the default is used.
                if (!entry.userId.equals(key)) {
                    policy = null;
                }
            } else {
                policy = null;
            }
        } else {
            policy = null;
        }
        if (policy == null) {
            List<HomePageTab> defaultTabs = HomeIdentityPolicy.DEFAULT_TABS;
            // The fallback is built on each miss and not cached, so repeated misses return
            // distinct objects.
            policy = HomeIdentityPolicy.Companion.create(null, null, 3);
        }
        return policy;
    }

    /**
     * An immutable pair of key and policy; swapping the whole entry keeps the two consistent.
     */
    public static final class CacheEntry {
        @NotNull
        public final String userId;
        @NotNull
        public final HomeIdentityPolicy policy;

        public CacheEntry(@NotNull HomeIdentityPolicy homeIdentityPolicy, @NotNull String userId) {
            this.userId = userId;
            this.policy = homeIdentityPolicy;
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof CacheEntry)) {
                return false;
            }
            CacheEntry other = (CacheEntry) object;
            if (!Intrinsics.areEqual(this.userId, other.userId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.policy, other.policy)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The usual 31-multiplier combination, matching equals over both fields.
            return this.userId.hashCode() * 31 + this.policy.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "CacheEntry(userId=" + this.userId + ", policy=" + this.policy + ")";
        }
    }
}
