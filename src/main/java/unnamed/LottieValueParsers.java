/*
 * Parses Lottie animation JSON through a streaming JsonReader: colours from a numeric array,
 * points in three layouts, lists of points, and single floats. Each parser consumes the whole
 * value it reads, skipping trailing extras, so the reader is left on the next sibling. The one
 * exception is a point given as bare numbers, whose enclosing array the caller must close. Point
 * coordinates are multiplied by the scale argument.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class LottieValueParsers {
    /**
     * Order matters: selectName returns 0 for x and 1 for y, matching the cases in parsePoint.
     */
    public static final JsonReader.Options POINT_NAMES = JsonReader.Options.of("x", "y");

    @ColorInt
    public static int parseColor(JsonReader reader) throws IOException {
        reader.beginArray();
        // Channels come as 0 to 1 fractions and are scaled then truncated, so [1, 0.5, 0] gives
        // red 255, green 127 and blue 0.
        int r = (int) (reader.nextDouble() * 255.0D);
        int g = (int) (reader.nextDouble() * 255.0D);
        int b = (int) (reader.nextDouble() * 255.0D);
        // A fourth or later element is read and discarded, so any supplied alpha is ignored and
        // alpha is always 255.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, r, g, b);
    }

    public static PointF parsePoint(JsonReader reader, float scale) throws IOException {
        JsonReader.Token token = reader.peek();
        switch (token) {
            case BEGIN_ARRAY: {
                reader.beginArray();
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                // Extra elements are skipped until the array ends, so [10, 20, 0] with scale 2
                // yields (20, 40) and the 0 is dropped.
                while (reader.peek() != JsonReader.Token.END_ARRAY) {
                    reader.skipValue();
                }
                reader.endArray();
                return new PointF(x * scale, y * scale);
            }
            case BEGIN_OBJECT: {
                reader.beginObject();
                // A missing x or y key leaves that coordinate at 0 before scaling.
                float x = 0.0F;
                float y = 0.0F;
                while (reader.hasNext()) {
                    int nameIndex = reader.selectName(POINT_NAMES);
                    switch (nameIndex) {
                        case 0:
                            x = parseFloat(reader);
                            break;
                        case 1:
                            y = parseFloat(reader);
                            break;
                        default:
                            // An unmatched name is still pending after selectName, so the name and
                            // then its value are both skipped.
                            reader.skipName();
                            reader.skipValue();
                    }
                }
                reader.endObject();
                return new PointF(x * scale, y * scale);
            }
            // This form expects the caller to have already opened the array holding the numbers;
            // remaining values are skipped, but the array is not closed here.
            case NUMBER: {
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return new PointF(x * scale, y * scale);
            }
            default:
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }
    }

    public static ArrayList parsePoints(JsonReader reader, float scale) throws IOException {
        ArrayList points = new ArrayList();
        reader.beginArray();
        // Each inner array is opened here, so parsePoint sees a NUMBER token, reads x and y and
        // skips the rest, and endArray then closes it. The loop stops at the first element that is
        // not an array, where endArray expects the outer array to end.
        while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            points.add(parsePoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();
        return points;
    }

    public static float parseFloat(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.peek();
        switch (token) {
            case NUMBER:
                return (float) reader.nextDouble();
            case BEGIN_ARRAY:
                reader.beginArray();
                // Only the first element counts: [0.75, 3] returns 0.75.
                float val = (float) reader.nextDouble();

                while (reader.hasNext()) {
                    reader.skipValue();
                }

                reader.endArray();
                return val;
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }
}
