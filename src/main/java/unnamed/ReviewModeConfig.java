/*
 * Reads two review-mode flags from the default MMKV store once, at class load, and combines them
 * with a network feature flag into a mode name.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.zebra.android.lib.net.NetConfigManager;

import org.jetbrains.annotations.NotNull;

public final class ReviewModeConfig {
    public static final boolean isLocalChanged;
    public static final boolean isReviewMode;

    static {
        // This runs in the static initializer, so later MMKV writes are not seen until the class
        // is loaded again.
        MMKV defaultMMKV = MMKV.defaultMMKV();
        isLocalChanged = defaultMMKV.decodeBool("key_is_local_changed");
        isReviewMode = defaultMMKV.decodeBool("key_review_mode");
    }

    @NotNull
    public static String getReviewModeName() {
        // Returns shield only when the local-change flag, the review-mode flag and the feature
        // flag are all true; any false gives unobstructed.
        return (isLocalChanged ? isReviewMode : false) && NetConfigManager.getInstance().getReviewModeFeatureEnabled() ? "shield" : "unobstructed";
    }
}
