package dormera.trial;

import android.content.res.Resources;
import android.view.View;

import kotlin.Pair;

/** Screen helpers of the math trial test's enter animation. */
public final class MathTrialTestUtils {

    private MathTrialTestUtils() {
    }

    /** The view's top-left corner on screen, (0, 0) for no view. */
    public static Pair<Integer, Integer> getViewPosition(View view) {
        int[] location = new int[2];
        if (view != null) {
            view.getLocationOnScreen(location);
        }
        return new Pair<>(location[0], location[1]);
    }

    /** The screen's density (pixels per dp). */
    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
