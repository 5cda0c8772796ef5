/*
 * Parses a point given either as a JSON array or as two bare numbers, turning percent values into
 * a Size2D multiplied by the given scale.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class ScaledPointParser implements ValueParser {
    public static final ScaledPointParser INSTANCE = new ScaledPointParser();

    @Override
    public final Object parse(JsonReader reader, float scale) throws IOException {
        boolean isArray = false;
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            isArray = true;
        } else {
            isArray = false;
        }

        if (isArray) {
            reader.beginArray();
        }

        // For example, [50, 25] with scale 2 gives 50 / 100 * 2 = 1.0 and 25 / 100 * 2 = 0.5.
        float x = (float)reader.nextDouble();
        float y = (float)reader.nextDouble();

        // Any numbers after the first two are skipped.
        while(reader.hasNext()) {
            reader.skipValue();
        }

        if (isArray) {
            reader.endArray();
        }

        // Values are given in percent
        Size2D size = (new Size2D(x / 100.0F * scale, y / 100.0F * scale));
        return size;
    }

}
