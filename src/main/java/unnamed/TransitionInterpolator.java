/*
 * Interpolates by passing the input to the static Transition.f, and holds a helper that appends a
 * value and a character and then returns the builder's full text.
 */
package unnamed;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

public final class TransitionInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float f) {
        return Transition.f(f);
    }

    public static String appendToString(StringBuilder sb, Object obj, char c) {
        sb.append(obj);
        sb.append(c);
        return sb.toString();
    }
}
