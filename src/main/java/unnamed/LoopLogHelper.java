package unnamed;

import kotlin.Pair;

/** Log-parameter step of a loop report: adds the star count and hands back the loop count boxed. */
public final class LoopLogHelper {
    private LoopLogHelper() {
    }

    public static Integer putStarCount(String key, int starCount, PairList params, int loop) {
        params.add(new Pair<>(key, starCount));
        return loop;
    }
}
