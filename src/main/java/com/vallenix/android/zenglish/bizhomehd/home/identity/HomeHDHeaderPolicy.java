/*
 * Decides which of three header entries (avatar, expand, sale) are shown for the signed-in user.
 * Factory.fromCurrentUser reads the current user id from the account service, looks up that user's
 * cached HomeIdentityPolicy, and picks the flags from it. Non-school users get all three entries.
 * For school users each entry depends on whether a matching tab is in the policy's tab list, and
 * the method logs the inputs and the result. HomeHDHeaderPolicy itself is an immutable value whose
 * equality and hash use all three flags.
 */
package com.vallenix.android.zenglish.bizhomehd.home.identity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab;
import com.zebra.biz.home.identity.HomeIdentityCache;
import com.zebra.biz.home.identity.HomeIdentityPolicy;
import com.zebra.service.account.AccountServiceApi;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.LogMessageBuilder;
import unnamed.Logger2;
import unnamed.StringUtils2;

@StabilityInferred(parameters = 1)
public final class HomeHDHeaderPolicy {
    /**
     * Each flag is fixed at construction; fromCurrentUser is the only place shown that sets them
     * from user data.
     */
    public final boolean showAvatarEntry;
    public final boolean showExpandEntry;
    public final boolean showSaleEntry;

    public HomeHDHeaderPolicy(boolean showAvatarEntry, boolean showExpandEntry, boolean showSaleEntry) {
        this.showAvatarEntry = showAvatarEntry;
        this.showExpandEntry = showExpandEntry;
        this.showSaleEntry = showSaleEntry;
    }

    @Override
    public int hashCode() {
        // Combines the three flags with the usual multiply-by-31 scheme, so policies that are
        // equal under equals also hash equally; with all three flags true, Boolean.hashCode gives
        // 1231 each and the result is (1231*31+1231)*31+1231 = 1222383.
        return (((Boolean.hashCode(this.showAvatarEntry) * 31) + Boolean.hashCode(this.showExpandEntry)) * 31) + Boolean.hashCode(this.showSaleEntry);
    }

    @Override
    @NotNull
    public String toString() {
        return "HomeHDHeaderPolicy(showAvatarEntry=" + this.showAvatarEntry + ", showExpandEntry=" + this.showExpandEntry + ", showSaleEntry=" + this.showSaleEntry + ')';
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(other instanceof HomeHDHeaderPolicy)) {
            return false;
        }
        HomeHDHeaderPolicy homeHDHeaderPolicy = (HomeHDHeaderPolicy) other;
        if (this.showAvatarEntry != homeHDHeaderPolicy.showAvatarEntry) {
            return false;
        }
        if (this.showExpandEntry != homeHDHeaderPolicy.showExpandEntry) {
            return false;
        }
        return this.showSaleEntry == homeHDHeaderPolicy.showSaleEntry;
    }

    public static final class Factory {

        @NotNull
        public static HomeHDHeaderPolicy fromCurrentUser() {
            HomeHDHeaderPolicy fromPolicy;
            // The id is read on every call, so the result follows whichever user is signed in at
            // that moment.
            int currentUserId = AccountServiceApi.INSTANCE.getUserLogic().getUserId();
            HomeIdentityPolicy policy = HomeIdentityCache.getPolicy(currentUserId);
            // Non-school users skip the tab check and always get every entry shown.
            if (!policy.isSchoolUser()) {
                fromPolicy = new HomeHDHeaderPolicy(true, true, true);
            } else {
                // Avatar follows MISC, expand follows READING and sale follows LESSON; for
                // example, a school user whose tabs are [LESSON] gets avatar=false, expand=false,
                // sale=true.
                fromPolicy = new HomeHDHeaderPolicy(policy.tabs.contains(HomePageTab.MISC), policy.tabs.contains(HomePageTab.READING), policy.tabs.contains(HomePageTab.LESSON));
            }
            // Logging happens only for school users, after the flags have been decided.
            if (policy.isSchoolUser()) {
                Logger2.LogChannel logChannel = Logger2.defaultChannel;
                StringBuilder message = LogMessageBuilder.begin(logChannel, "HomeHDHeaderPolicy", "fromCurrentUser school user=");
                // Only the length and hash of the user id are logged, not the id itself.
                String userIdText = Integer.valueOf(currentUserId).toString();
                if (userIdText == null || StringUtils2.isBlank(userIdText)) {
                    userIdText = null;
                }
                // For user id 12345 this yields "len=5,hash=46792755", the length and
                // String.hashCode of "12345".
                String loggableId = userIdText == null ? "null" : "len=" + userIdText.length() + ",hash=" + userIdText.hashCode();
                // The policy text has the same layout as HomeIdentityDebugger.debugText but names
                // tabs through DebugTabName; the header part lists the three chosen flags.
                logChannel.log(message.append(loggableId).append(" identityPolicy=")
                        .append("identity=" + policy.identity + ",tabs="
                                + CollectionsKt.joinToString(policy.tabs, ", ", "[", "]", -1, "...", DebugTabName.INSTANCE)
                                + ",source=" + policy.source + ",fallback=" + policy.fallback)
                        .append(" headerPolicy=")
                        .append("showAvatar=" + fromPolicy.showAvatarEntry + ",showExpand=" + fromPolicy.showExpandEntry + ",showSale=" + fromPolicy.showSaleEntry)
                        .toString());
            }
            return fromPolicy;
        }
    }
}
