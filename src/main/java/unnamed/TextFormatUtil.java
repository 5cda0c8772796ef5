package unnamed;

import java.util.Map;

public final class TextFormatUtil {
    public static float scaledRemainder(float f, float f2, float f3, float f4) {
        // (f3 - f*f2)/f4, e.g. f=2, f2=3, f3=10, f4=2 gives (10-6)/2 = 2. A zero f4 yields
        // infinity or NaN, not an exception.
        return (f3 - (f * f2)) / f4;
    }

    public static String appendFloat(StringBuilder sb, String suffix, float value) {
        // The float goes before suffix, and the whole builder contents are returned.
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendMap(StringBuilder sb, Map map, char suffix) {
        sb.append(map);
        sb.append(suffix);
        return sb.toString();
    }
}
