package unnamed;

import android.widget.TextView;

import java.util.Arrays;

public final class TextViewFormatter {
    public static String appendConcat(StringBuilder stringBuilder, String a, String b) {
        stringBuilder.append(a);
        stringBuilder.append(b);
        return stringBuilder.toString();
    }

    public static void setFormattedText(Object[] args, int count, String format, TextView textView) {
        // Only the first count args are used. If count exceeds args.length, copyOf pads with nulls, which
        // format prints as "null". Example: {"a","b"}, 1, "%s" gives "a".
        textView.setText(String.format(format, Arrays.copyOf(args, count)));
    }
}
