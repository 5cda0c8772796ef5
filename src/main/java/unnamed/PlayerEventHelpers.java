/*
 * Static helpers grouped with a listener invocation: used as a BasePlayer.ListenerInvocation, an
 * instance calls onSeekProcessed on each listener it is handed.
 */
package unnamed;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerEventHelpers implements BasePlayer.ListenerInvocation {
    /**
     * Appends value to list and separately returns left plus right; e.g. (7, list, 2, 3) appends 7
     * and returns 5.
     */
    public static int addAndSum(int value, ArrayList list, int left, int right) {
        list.add(Integer.valueOf(value));
        return left + right;
    }

    public static String newUuid(String message) {
        String uuid = UUID.randomUUID().toString();
        // message labels the error thrown if the UUID string were null.
        Intrinsics.checkNotNullExpressionValue(uuid, message);
        return uuid;
    }

    public static String appendAndBuild(StringBuilder builder, boolean flag, String text) {
        // Appends the boolean as true or false, then text, and returns the builder's whole
        // contents.
        builder.append(flag);
        builder.append(text);
        return builder.toString();
    }

    public static StringBuilder createBuilder(CharSequence input, String message1, Function1 transform, String message2, CharSequence suffix) {
        Intrinsics.checkNotNullParameter(input, message1);
        Intrinsics.checkNotNullParameter(transform, message2);
        // input and transform are only null-checked against their messages; the returned builder
        // starts with suffix alone.
        return new StringBuilder().append(suffix);
    }

    public static void logTwoEvents(int code1, PostcardWrapper postcard, String key1, int code2, String key2) {
        // Calls putInt twice in order, first with code1 and key1, then with code2 and key2.
        postcard.putInt(code1, key1);
        postcard.putInt(code2, key2);
    }

    @Override
    public void invokeListener(Player.EventListener listener) {
        listener.onSeekProcessed();
    }
}
