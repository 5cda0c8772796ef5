/*
 * Chooses, once at class initialization, which of two constant strings becomes signatureHash,
 * depending on whether DisplayUtils reports a test environment.
 */
package unnamed;

import com.zebra.android.common.util.DisplayUtils;

import org.jetbrains.annotations.NotNull;

public final class BuildConstants {
    @NotNull
    public static final String signatureHash;

    static {
        String str;
        if (DisplayUtils.isTestEnvironment()) {
            str = "SIGNATURE_HASH_PLACEHOLDER_A";
        } else {
            str = "SIGNATURE_HASH_PLACEHOLDER_B";
        }
        signatureHash = str;
    }
}
