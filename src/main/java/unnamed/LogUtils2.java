package unnamed;

import android.util.Log;

public class LogUtils2 {
    /**
     * Logs the message under the tag and returns the exception without throwing it, so the caller
     * must throw it.
     */
    public static NullPointerException logNullPointer(String str, String str2, String str3) {
        Log.e((String)str, (String)str2);
        return new NullPointerException(str3);
    }

    /**
     * Changes both builders: sb gets the mapped text, sb2 gets sb plus str2, and the result is
     * sb2's full content.
     */
    public static String appendMappedAndBuild(TextMapper mapper, String str, StringBuilder sb, StringBuilder sb2, String str2) {
        sb.append(mapper.map(str));
        sb2.append(sb.toString());
        sb2.append(str2);
        return sb2.toString();
    }

    public static StringBuilder newBuilder(String str, char c) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(c);
        return sb;
    }
}
