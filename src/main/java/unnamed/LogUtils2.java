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
     * Changes both builders: mapped gets the mapped text, out gets mapped plus suffix, and the
     * result is out's full content.
     */
    public static String appendMappedAndBuild(TextMapper mapper, String text, StringBuilder mapped, StringBuilder out, String suffix) {
        mapped.append(mapper.map(text));
        out.append(mapped.toString());
        out.append(suffix);
        return out.toString();
    }

    public static StringBuilder newBuilder(String str, char c) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(c);
        return sb;
    }
}
