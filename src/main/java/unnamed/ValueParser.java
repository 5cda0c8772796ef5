package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one animation value from Lottie JSON; scale multiplies the values that are sizes.
 */
public interface ValueParser {
    Object parse(JsonReader reader, float scale) throws IOException;
}
