/*
 * Picks one character for a pack from the digits of a user id. It returns 'N' for odd slots and
 * for positions outside the id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class PackCharSelector {

    public static char getPackChar(int packIndex, int userId, boolean isOdd) {
        getLogger().info("packIndex:" + packIndex + " userId:" + userId + " isOdd: " + isOdd);
        // Example: for userId 12345678 and slot 0, the offset is 7 and position 1 gives '2'. Slot
        // 2 gives '3', and slot 14 reaches position 8 and returns 'N'.
        int index = isOdd ? packIndex + 1 : packIndex;
        if (index % 2 == 1) {
            return 'N';
        }
        int offsetFromEnd = (8 - (index / 2)) - 1;
        char[] digits = String.valueOf(userId).toCharArray();
        Intrinsics.checkNotNullExpressionValue(digits, "toCharArray(...)");
        int position = digits.length - offsetFromEnd;
        char[] userIdDigits = String.valueOf(userId).toCharArray();
        Intrinsics.checkNotNullExpressionValue(userIdDigits, "toCharArray(...)");
        return position >= 0 && position <= userIdDigits.length - 1 ? userIdDigits[position] : 'N';
    }

    public static BizLogger.Tagged getLogger() {
        return LogHelper.getLogger(LogHelper.INSTANCE, new PackCharLogTag(), null, 6);
    }
}
