/*
 * Sorts render records by sortValue in descending order, because the second argument is compared
 * against the first.
 */
package unnamed;

import com.zebra.android.ai.oral.monitor.SurfaceRenderMonitor;

import java.util.Comparator;

public final class RenderFrameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparableUtil.compare(((SurfaceRenderMonitor.RenderRecord) obj2).sortValue, ((SurfaceRenderMonitor.RenderRecord) obj).sortValue);
    }
}
