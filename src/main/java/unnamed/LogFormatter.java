/*
 * Static helpers that append to a caller's StringBuilder and then either log it or return its
 * text; each one mutates the builder passed in, so the caller's builder keeps the appended content
 * afterwards.
 */
package unnamed;

import android.util.Log;

import androidx.camera.core.impl.SurfaceCombination;

import com.hpplay.sdk.source.log.SourceLog;

import java.util.ArrayList;

public final class LogFormatter {

    public static void logBoolean(StringBuilder builder, boolean condition, String tag) {
        builder.append(condition);
        SourceLog.i(tag, builder.toString());
    }

    /**
     * Adds the given combination to the list and hands back a fresh, empty one for the caller to
     * fill next.
     */
    public static SurfaceCombination addCombination(ArrayList list, SurfaceCombination combination) {
        list.add(combination);
        return new SurfaceCombination();
    }

    public static String formatError(Throwable throwable, StringBuilder builder, String separator, Throwable throwableParam) {
        builder.append(throwable.getCause());
        builder.append(separator);
        builder.append(Log.getStackTraceString(throwableParam));
        return builder.toString();
    }
}
