/*
 * Reads a 2D point from a JSON reader and multiplies both coordinates by scale. An array or object
 * is handed to LottieValueParsers.parsePoint. A bare run of numbers is read as x then y in place.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class PointParser implements ValueParser {

    public static final PointParser INSTANCE = new PointParser();

    @Override
    public final Object parse(JsonReader reader, float scale) throws IOException {
        PointF point = null;
        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            point = LottieValueParsers.parsePoint(reader, scale);
        } else if (token == JsonReader.Token.BEGIN_OBJECT) {
            point = LottieValueParsers.parsePoint(reader, scale);
        } else if (token == JsonReader.Token.NUMBER) {
            point = new PointF(
                    (float) reader.nextDouble() * scale,
                    (float) reader.nextDouble() * scale);
            // Values after the first two numbers in the current container are skipped, so a third
            // number, as in x, y, z, is consumed and ignored.
            while (reader.hasNext()) {
                reader.skipValue();
            }
        } else {
            // Strings, nulls, booleans and other tokens cannot form a point.
            throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
        }
        return point;
    }
}
