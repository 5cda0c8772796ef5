/*
 * Static text, version and hashing helpers: appending and coloring spans, two version comparators
 * with different rules, a live-room mission test, phone-number masking and SHA-256 hex hashing. As
 * an Enableable, it reads a remote config switch. The helpers share no mutable state; only
 * sha256Hex reads the static algorithm list, and it logs its failures.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import com.vallenix.android.zebraenglish.parentlive.ParentLiveMission;
import com.zebra.service.config.ConfigServiceApi;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VersionAndTextUtils implements Enableable {
    /**
     * Allowed digest names; sha256Hex goes ahead only if its default algorithm is found among
     * these three entries.
     */
    public static final String[] ALOG_SHA_256 = {"SHA-256", "SHA-384", "SHA-512"};
    private static final String ALOG_SHA_256_DEFAULT = "SHA-256";
    private static final String TAG = "SHA";

    @NotNull
    public static final void appendStyled(@NotNull SpannableStringBuilder spannableStringBuilder, @Nullable CharSequence charSequence, @Nullable CharacterStyle characterStyle) {
        // The old length is kept before appending so that the span covers exactly the appended
        // text; "ab" plus "cd" gets the style on 2..4.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(charSequence);
        spannableStringBuilder.setSpan(characterStyle, length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Returns -1, 0 or 1. Null or empty versions compare equal to each other and sort before any
     * non-empty version.
     */
    public static int compareVersionNames(@androidx.annotation.Nullable String version1, @androidx.annotation.Nullable String version2) {
        if (TextUtils.isEmpty(version1) && TextUtils.isEmpty(version2)) {
            return 0;
        }
        if (TextUtils.isEmpty(version1) && !TextUtils.isEmpty(version2)) {
            return -1;
        }
        if (!TextUtils.isEmpty(version1) && TextUtils.isEmpty(version2)) {
            return 1;
        }
        // Everything from the first hyphen is dropped before splitting on dots, so "1.2.0-beta"
        // compares as "1.2.0".
        String[] parts1 = version1.replaceAll("-.*", "").split("\\.");
        String[] parts2 = version2.replaceAll("-.*", "").split("\\.");
        int min = Math.min(parts1.length, parts2.length);
        int i = 0;
        while (i < min) {
            int part1 = RecordListenerAdapter.parseIntOrDefault(0, parts1[i]);
            int part2 = RecordListenerAdapter.parseIntOrDefault(0, parts2[i]);
            if (part1 < part2) {
                return -1;
            }
            if (part1 > part2) {
                return 1;
            }
            i++;
        }
        // When every shared part matches, the version with more parts wins even if the extra parts
        // are zero: "1.2" against "1.2.0" gives -1.
        if (parts1.length < parts2.length) {
            return -1;
        }
        return parts1.length > parts2.length ? 1 : 0;
    }

    /**
     * Returns -1, 0 or 1. Parts are parsed with Integer.parseInt, so a non-numeric part such as
     * "1-rc" throws NumberFormatException, and a null version1 throws at equals.
     */
    public static int compareDottedVersions(String version1, String version2) {
        if (version1.equals(version2)) {
            return 0;
        }
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        int min = Math.min(parts1.length, parts2.length);
        int i2 = 0;
        int difference = 0;
        while (true) {
            // Stops at the first differing part, whose difference is left in difference.
            if (i2 >= min || (difference = Integer.parseInt(parts1[i2]) - Integer.parseInt(parts2[i2])) != 0) {
                break;
            }
            i2++;
        }
        if (difference != 0) {
            return difference > 0 ? 1 : -1;
        }
        // Common parts are equal: a remaining non-zero part decides
        int i = i2;
        while (i2 < parts1.length) {
            if (Integer.parseInt(parts1[i2]) > 0) {
                return 1;
            }
            i2++;
        }
        while (i < parts2.length) {
            if (Integer.parseInt(parts2[i]) > 0) {
                return -1;
            }
            i++;
        }
        return 0;
    }

    /**
     * True when either the mission type or the room business type matches its fixed code.
     */
    public static final boolean isLiveRoomMission(@NotNull ParentLiveMission parentLiveMission) {
        Intrinsics.checkNotNullParameter(parentLiveMission, "<this>");
        return parentLiveMission.getType() == 28 || parentLiveMission.getRoomBizType() == 81;
    }

    @Nullable
    public static final String maskPhoneNumber(@Nullable String phoneNumber) {
        // Only strings longer than 7 characters are masked, and characters 3 to 6 become four
        // asterisks: "12345678901" becomes "123****8901". Null, empty or shorter input is returned
        // unchanged.
        if (phoneNumber != null && phoneNumber.length() != 0 && phoneNumber.length() > 7) {
            String substring = phoneNumber.substring(0, 3);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            String substring2 = phoneNumber.substring(7);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            return substring + "****" + substring2;
        }
        return phoneNumber;
    }

    /**
     * Hashes the content's UTF-8 bytes with SHA-256 and returns the digest as hex; null or empty
     * content returns an empty string after logging.
     */
    public static String sha256Hex(String content) {
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(ALOG_SHA_256_DEFAULT)) {
            boolean z = false;
            byte[] digest = new byte[0];
            String[] strArr = ALOG_SHA_256;
            boolean algorithmAllowed = false;
            int i = 0;
            while (true) {
                // Linear search for the default name in the allowed list; with the current
                // constants it is found at index 0.
                if (i >= 3) {
                    break;
                } else if (strArr[i].equals(ALOG_SHA_256_DEFAULT)) {
                    algorithmAllowed = true;
                    break;
                } else {
                    i++;
                }
            }
            if (!algorithmAllowed) {
                MomentShareSecurityLog.logError(TAG, "algorithm is not safe or legal");
                return "";
            }
            byte[] contentBytes = null;
            try {
                contentBytes = content.getBytes("UTF-8");
            } catch (UnsupportedEncodingException unused) {
                // If encoding fails the content becomes an empty array, so the digest of no bytes
                // is returned instead of an error.
                contentBytes = new byte[0];
                MomentShareSecurityLog.logError(TAG, "Error in generate SHA UnsupportedEncodingException");
            }
            byte[] bArr3 = new byte[0];
            if (contentBytes != null && !TextUtils.isEmpty(ALOG_SHA_256_DEFAULT)) {
                String[] strArr2 = ALOG_SHA_256;
                int i2 = 0;
                while (true) {
                    if (i2 >= 3) {
                        break;
                    } else if (strArr2[i2].equals(ALOG_SHA_256_DEFAULT)) {
                        z = true;
                        break;
                    } else {
                        i2++;
                    }
                }
                if (!z) {
                    MomentShareSecurityLog.logError(TAG, "algorithm is not safe or legal");
                } else {
                    try {
                        // A new MessageDigest is taken on each call, so concurrent calls share no
                        // digest state.
                        MessageDigest messageDigest = MessageDigest.getInstance(ALOG_SHA_256_DEFAULT);
                        messageDigest.update(contentBytes);
                        digest = messageDigest.digest();
                    } catch (NoSuchAlgorithmException unused2) {
                        // If the algorithm is unavailable, the digest stays empty and that empty
                        // array goes to the hex conversion.
                        digest = bArr3;
                        MomentShareSecurityLog.logError(TAG, "Error in generate SHA NoSuchAlgorithmException");
                    }
                }
            } else {
                MomentShareSecurityLog.logError(TAG, "content or algorithm is null.");
            }
            return HexUtil.bytesToHex(digest);
        }
        MomentShareSecurityLog.logError(TAG, "content or algorithm is null.");
        return "";
    }

    @NotNull
    public static final SpannableString colorizeText(int color, @NotNull String text) {
        // One span colors the whole text; for empty text the span has zero length.
        SpannableString spannable = SpannableString.valueOf(text);
        // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start picks up the color, text
        // appended at the end does not.
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override // Enableable
    public boolean isEnabled() {
        // Reads the pop-direction animation switch from remote config, with true as the fallback
        // argument.
        return ConfigServiceApi.INSTANCE.getSwitchManager().getBoolean("webapp.activity.animation.popDirection.enable", true);
    }
}
