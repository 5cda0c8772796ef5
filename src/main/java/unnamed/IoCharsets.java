package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The one charset that LineReader reads lines in.
 */
public final class IoCharsets {
    public static final Charset SUPPORTED = StandardCharsets.US_ASCII;
}
