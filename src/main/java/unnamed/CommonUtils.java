package unnamed;

import android.os.Parcel;

import androidx.compose.runtime.collection.MutableVector;

import com.vallenix.engine.common.Logger;

public final class CommonUtils {

    /**
     * Appends {@code prefix}, {@code label}, {@code value} and {@code suffix} to {@code sb}, in that order.
     */
    public static void appendWrapped(int value, String prefix, String label, String suffix, StringBuilder sb) {
        sb.append(prefix);
        sb.append(label);
        sb.append(value);
        sb.append(suffix);
    }

    /**
     * Removes and returns the element at index {@code size - offset}.
     */
    public static Object removeElementFromEnd(MutableVector<?> vector, int offset) {
        // Example: size 5 with offset 2 removes index 3. Offset 1 removes the last element; an
        // offset of 0 or one greater than the size is out of range.
        return vector.removeAt(vector.getSize() - offset);
    }

    /**
     * Writes two ints to {@code dest}: {@code first} then {@code second}.
     */
    public static void writePair(Parcel dest, int first, Integer second) {
        dest.writeInt(first);
        // second must be non-null, because unboxing null throws NullPointerException.
        dest.writeInt(second.intValue());
    }

    /**
     * Appends the exception to {@code builder} and logs the result at warning level.
     */
    public static void logException(Exception e, StringBuilder builder, String tag) {
        // builder is modified in place, so its existing text stays in front of the exception.
        builder.append(e.toString());
        Logger.w(tag, builder.toString());
    }
}
