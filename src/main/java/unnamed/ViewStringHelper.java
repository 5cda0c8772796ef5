/*
 * Static string and layout helpers, plus an Interpolator whose getInterpolation delegates to
 * Transition.c. The string helpers append to a caller-supplied StringBuilder and return its whole
 * content, so any text already in the builder is part of the result.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import kotlin.jvm.functions.Function1;

public final class ViewStringHelper implements Interpolator {

    /**
     * Example: a builder holding "t=", given 42 and "ms", returns "t=42ms".
     */
    public static String appendLongAndString(long value, String suffix, StringBuilder builder) {
        return builder.append(value)
            .append(suffix)
            .toString();
    }

    public static String concatFourStrings(StringBuilder builder,
                                           String str1,
                                           String str2,
                                           String str3,
                                           String str4) {
        builder.append(str1);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
        return builder.toString();
    }

    /**
     * block receives the new params before they are set on the view, so its changes take effect.
     * Width, height and gravity are only starting values that it may override.
     */
    public static void applyFrameLayoutParams(View receiver,
                                              int width,
                                              int height,
                                              int gravity,
                                              Function1 block) {
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height, gravity);
        block.invoke(layoutParams);
        receiver.setLayoutParams(layoutParams);
    }

    @Override
    public float getInterpolation(float t) {
        return Transition.c(t);
    }
}
