package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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
    public static final String[] ALOG_SHA_256 = {"SHA-256", "SHA-384", "SHA-512"};
    private static final String ALOG_SHA_256_DEFAULT = "SHA-256";
    private static final String TAG = "SHA";

    @NotNull
    public static final void appendStyled(@NotNull SpannableStringBuilder spannableStringBuilder, @Nullable CharSequence charSequence, @Nullable CharacterStyle characterStyle) {
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(charSequence);
        spannableStringBuilder.setSpan(characterStyle, length, spannableStringBuilder.length(), 33);
    }

    /**
     * Null or empty sorts before any non-empty name, and everything from the first "-" is dropped.
     * Parts go through parseIntOrDefault with default 0; when common parts match, more parts wins,
     * so "1.2.0" beats "1.2" and "1.10-beta" beats "1.9".
     */
    public static int compareVersionNames(@androidx.annotation.Nullable String str, @androidx.annotation.Nullable String str2) {
        if (TextUtils.isEmpty(str) && TextUtils.isEmpty(str2)) {
            return 0;
        }
        if (TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            return -1;
        }
        if (!TextUtils.isEmpty(str) && TextUtils.isEmpty(str2)) {
            return 1;
        }
        String[] split = str.replaceAll("-.*", "").split("\\.");
        String[] split2 = str2.replaceAll("-.*", "").split("\\.");
        int min = Math.min(split.length, split2.length);
        int i = 0;
        while (i < min) {
            int parseIntOrDefault = RecordListenerAdapter.parseIntOrDefault(0, split[i]);
            int parseIntOrDefault2 = RecordListenerAdapter.parseIntOrDefault(0, split2[i]);
            if (parseIntOrDefault < parseIntOrDefault2) {
                return -1;
            }
            if (parseIntOrDefault > parseIntOrDefault2) {
                return 1;
            }
            i++;
        }
        if (split.length < split2.length) {
            return -1;
        }
        return split.length > split2.length ? 1 : 0;
    }

    /**
     * Unlike compareVersionNames, trailing zero parts are ignored, so "1.2.0" equals "1.2"; a
     * non-numeric part throws NumberFormatException. Returns only -1, 0 or 1.
     */
    public static int compareDottedVersions(String str, String str2) {
        if (str.equals(str2)) {
            return 0;
        }
        String[] split3 = str.split("\\.");
        String[] split4 = str2.split("\\.");
        int min = Math.min(split3.length, split4.length);
        int i2 = 0;
        int i3 = 0;
        while (true) {
            // Stops at the first differing part, leaving its difference in i3.
            if (i2 >= min || (i3 = Integer.parseInt(split3[i2]) - Integer.parseInt(split4[i2])) != 0) {
                break;
            }
            i2++;
        }
        if (i3 != 0) {
            return i3 > 0 ? 1 : -1;
        }
        // Common parts are equal: a remaining non-zero part decides
        int i = i2;
        while (i2 < split3.length) {
            if (Integer.parseInt(split3[i2]) > 0) {
                return 1;
            }
            i2++;
        }
        while (i < split4.length) {
            if (Integer.parseInt(split4[i]) > 0) {
                return -1;
            }
            i++;
        }
        return 0;
    }

    public static final boolean isLiveRoomMission(@NotNull ParentLiveMission parentLiveMission) {
        Intrinsics.checkNotNullParameter(parentLiveMission, "<this>");
        return parentLiveMission.getType() == 28 || parentLiveMission.getRoomBizType() == 81;
    }

    @Nullable
    public static final String maskPhoneNumber(@Nullable String str) {
        if (str != null && str.length() != 0 && str.length() > 7) {
            String substring = str.substring(0, 3);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            String substring2 = str.substring(7);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            return substring + "****" + substring2;
        }
        return str;
    }

    /**
     * Hex of the SHA-256 digest of the UTF-8 bytes. Null or empty input logs and returns "", as
     * does an algorithm missing from ALOG_SHA_256.
     */
    public static String sha256Hex(String str) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(ALOG_SHA_256_DEFAULT)) {
            boolean z = false;
            byte[] bArr = new byte[0];
            String[] strArr = ALOG_SHA_256;
            boolean z2 = false;
            int i = 0;
            while (true) {
                if (i >= 3) {
                    break;
                } else if (strArr[i].equals(ALOG_SHA_256_DEFAULT)) {
                    z2 = true;
                    break;
                } else {
                    i++;
                }
            }
            if (!z2) {
                MomentShareSecurityLog.logError(TAG, "algorithm is not safe or legal");
                return "";
            }
            byte[] bArr2 = null;
            try {
                bArr2 = str.getBytes("UTF-8");
            } catch (UnsupportedEncodingException unused) {
                bArr2 = new byte[0];
                MomentShareSecurityLog.logError(TAG, "Error in generate SHA UnsupportedEncodingException");
            }
            byte[] bArr3 = new byte[0];
            if (bArr2 != null && !TextUtils.isEmpty(ALOG_SHA_256_DEFAULT)) {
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
                        MessageDigest messageDigest = MessageDigest.getInstance(ALOG_SHA_256_DEFAULT);
                        messageDigest.update(bArr2);
                        bArr = messageDigest.digest();
                    } catch (NoSuchAlgorithmException unused2) {
                        // A missing algorithm leaves the digest empty, so the result is the hex of
                        // zero bytes rather than an early return.
                        bArr = bArr3;
                        MomentShareSecurityLog.logError(TAG, "Error in generate SHA NoSuchAlgorithmException");
                    }
                }
            } else {
                MomentShareSecurityLog.logError(TAG, "content or algorithm is null.");
            }
            return HexUtil.bytesToHex(bArr);
        }
        MomentShareSecurityLog.logError(TAG, "content or algorithm is null.");
        return "";
    }

    @NotNull
    public static final SpannableString colorizeText(int i, @NotNull String str) {
        SpannableString valueOf = SpannableString.valueOf(str);
        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE: text inserted at the start picks up the color, text
        // appended at the end does not.
        valueOf.setSpan(new ForegroundColorSpan(i), 0, valueOf.length(), 17);
        return valueOf;
    }

    @Override // Enableable
    public boolean isEnabled() {
        // Defaults to true when the switch is not set.
        return ConfigServiceApi.INSTANCE.getSwitchManager().getBoolean("webapp.activity.animation.popDirection.enable", true);
    }
}
