/*
 * Static helpers with no shared state: hex encoding and decoding, blank and empty string checks,
 * opening a reading-pen prompt through the router, a stability check for layout transitions and
 * web commands, and a connection restart. The shared instance also serves as a SimpleLock whose
 * lock and unlock do nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dormera.webapp.hizack.ZackConnectUseCaseImpl;

public final class HexUtil implements SimpleLock {
    @NotNull
    public static final HexUtil INSTANCE = new HexUtil();

    /**
     * Each byte is masked with 255 so negative bytes map to 00..ff, and single-digit results get a
     * leading zero; {10, -1} gives "0aff". Null or empty input gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            String hexString = Integer.toHexString(b & 255);
            if (hexString.length() == 1) {
                sb.append('0');
            }
            sb.append(hexString);
        }
        return sb.toString();
    }

    /**
     * Upper-cases the input, then turns each pair of characters into one byte: the first digit is
     * decoded and shifted left by four, then XORed with the second. "1f" becomes "1F", then 0x10 ^
     * 0x0F = 0x1F. An odd trailing character is ignored because the length is halved with integer
     * division. Any non-hex character makes Byte.decode throw NumberFormatException, which is
     * logged and gives an empty array.
     */
    public static byte[] hexToBytes(String hex) {
        if (TextUtils.isEmpty(hex)) {
            return new byte[0];
        }
        String upper;
        try {
            upper = hex.toUpperCase(Locale.ENGLISH);
        } catch (Throwable th) {
            MomentShareSecurityLog.logError("HexUtil", "hex string toUpperCase exception : " + th.getMessage());
            return new byte[0];
        }
        int length = upper.length() / 2;
        byte[] result = new byte[length];
        try {
            byte[] upperBytes = upper.getBytes("UTF-8");
            for (int i = 0; i < length; i++) {
                byte high = (byte) (Byte.decode("0x" + new String(new byte[]{upperBytes[i * 2]}, "UTF-8")).byteValue() << 4);
                result[i] = (byte) (high ^ Byte.decode("0x" + new String(new byte[]{upperBytes[(i * 2) + 1]}, "UTF-8")).byteValue());
            }
            return result;
        } catch (UnsupportedEncodingException | NumberFormatException e) {
            MomentShareSecurityLog.logError("HexUtil", "hex string 2 byte array exception : " + e.getMessage());
            return new byte[0];
        }
    }

    /**
     * Null, empty and all-whitespace strings (per Character.isWhitespace) all count as blank.
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEmpty(String str) {
        if (str == null) {
            return true;
        }
        return str.length() == 0;
    }

    /**
     * Builds the reading-pen prompt route, adds the pen type under "extra_reading_pen_type", and
     * navigates from the given context.
     */
    public static final void openReadingPenPrompt(@Nullable Context context, @Nullable Integer readingPenType) {
        PostcardWrapper postcard = Router.build("/readingPen/ReadingPenPromptActivity");
        postcard.putInt(readingPenType, "extra_reading_pen_type");
        postcard.navigate(context);
    }

    /**
     * True only when z is true, the transition is ready and not animating, no web command is
     * active, the last failed sequence is not above zero, the requested native layout (if any)
     * equals the current one, and the token's layout sequence, web command generation and web
     * command sequence all equal the current values. A null requested layout counts as a match.
     */
    public static final boolean matchesTransition(@NotNull ViewStabilityToken viewStabilityToken, boolean z, @NotNull LayoutTransitionState layoutTransitionState, @NotNull WebCommandDispatchState webCommandDispatchState) {
        Intrinsics.checkNotNullParameter(layoutTransitionState, "layoutTransition");
        Intrinsics.checkNotNullParameter(webCommandDispatchState, "webCommandDispatch");
        String requestedLayout = webCommandDispatchState.latestRequestedNativeLayout;
        boolean layoutMatches = requestedLayout != null ? Intrinsics.areEqual(layoutTransitionState.nativeLayout, requestedLayout) : true;
        return z && layoutTransitionState.isReady() && (!layoutTransitionState.isReady() || !layoutTransitionState.isAnimating)
                && webCommandDispatchState.activeCount == 0 && webCommandDispatchState.lastFailedSequence <= 0L && layoutMatches
                && layoutTransitionState.sequence == viewStabilityToken.layoutTransitionSequence
                && webCommandDispatchState.generation == viewStabilityToken.webCommandGeneration
                && webCommandDispatchState.sequence == viewStabilityToken.webCommandSequence;
    }

    public static void resetConnection(ZackConnectUseCaseImpl zackConnectUseCaseImpl) {
        zackConnectUseCaseImpl.startConnect(0L);
    }

    @Override
    public void lock() {}

    @Override
    public void unlock() {}
}
