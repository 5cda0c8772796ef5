/*
 * An Animation subclass whose applyTransformation throws a NullPointerException on every call,
 * since throwing null does that in Java.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class UnsupportedAnimation extends Animation {
    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        throw null;
    }
}
