/*
 * BaseLineListener that also supplies score overlays and segments, plus the int-keyed queries
 * isInRange and getLayoutType.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ScoreSource extends BaseLineListener {
    @NotNull
    List<ScoreOverlay> getOverlays();

    @NotNull
    List<ScoreSegment> getSegments();

    boolean isInRange(int i, int i2);

    int getLayoutType(int i);
}
