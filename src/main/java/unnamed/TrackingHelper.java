/*
 * Static helpers for tracking and logging. They read the product id from FrogConfigManager, build
 * a log channel around a NamedLogTag, join text and numbers into strings, and write two indexed
 * values to an ArgumentWriter. The class also serves as a TimeCallback.
 */
package unnamed;

import kotlin.Lazy;
import com.vallenix.android.zebraenglish.utils.VideoPreloadUtils;
import com.zebra.android.lib.frog.FrogConfigManager;
import com.zebra.lib.log.tags.ContainerTag;

public final class TrackingHelper implements TimeCallback {
    public static int getProductId() {
        return FrogConfigManager.getInstance().getNewFrogConfig().getProductId();
    }

    public static LogCenter.Channel createChannel(String tagName, LogChannelFactory factory, ContainerTag tag, int flags) {
        return LogChannelFactory.createChannel(factory, new NamedLogTag(tagName), tag, flags);
    }

    /**
     * A null number is appended as "null"; for example ("a", 1, "b", 2) gives "a1b2".
     */
    public static String concat(String prefix, int value, String middle, Integer number) {
        return new StringBuilder(prefix).append(value).append(middle).append(number).toString();
    }

    /**
     * Appends in the order prefix, first, middle, second, suffix, so (3, 4, "[", ",", "]") gives
     * "[3,4]". The builder is returned so more can be appended.
     */
    public static StringBuilder concatBuilder(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static void putPair(int firstIndex, ArgumentWriter writer, String firstValue, int secondIndex, String secondValue) {
        writer.put(firstIndex, firstValue);
        writer.put(secondIndex, secondValue);
    }

    @Override
    public void onTime(long time) {
        // The time argument is ignored, and the static field read initializes VideoPreloadUtils if
        // it has not run yet.
        Lazy lazyValue = VideoPreloadUtils.lazyValue;
    }
}
