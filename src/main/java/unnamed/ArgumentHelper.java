/*
 * Static one-step helpers: wrap a tag and message as a Pair in a list, add a boxed int to a list,
 * or append an int to a builder and log the result as a warning.
 */
package unnamed;

import com.hpplay.sdk.source.log.SourceLog;

import java.util.ArrayList;

import kotlin.Pair;

public final class ArgumentHelper {

    public static void addPair(String tag, String message, ArrayList list) {
        list.add(new Pair(tag, message));
    }

    /**
     * The added value does not affect the result; for example addAndSum(7, list, 10, 2) appends 7
     * and returns 12.
     */
    public static int addAndSum(int toAdd, ArrayList list, int base, int increment) {
        list.add(Integer.valueOf(toAdd));
        return base + increment;
    }

    public static void appendAndLog(StringBuilder builder, int value, String tag) {
        builder.append(value);
        SourceLog.w(tag, builder.toString());
    }
}
