package unnamed;

import android.util.Log;

public class LogUtils2 {
    /**
     * Logs the message under the tag and returns the exception without throwing it, so the caller
     * must throw it.
     */
    public static NullPointerException logNullPointer(String tag, String message, String exceptionMessage) {
        Log.e(tag, message);
        return new NullPointerException(exceptionMessage);
    }

    /**
     * Changes both builders: sb gets the mapped text, sb2 gets sb plus suffix, and the result is
     * sb2's full content.
     */
    public static String appendMappedAndBuild(TextMapper mapper, String text, StringBuilder sb, StringBuilder sb2, String suffix) {
        sb.append(mapper.map(text));
        sb2.append(sb.toString());
        sb2.append(suffix);
        return sb2.toString();
    }

    public static StringBuilder newBuilder(String str, char c) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(c);
        return sb;
    }
}
