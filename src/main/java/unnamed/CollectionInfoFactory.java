/*
 * Builds the accessibility description of a collection that has a single row, the given number of
 * columns and no hierarchy.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionInfoFactory {
    public static AccessibilityNodeInfo.CollectionInfo createCollectionInfo(int columnCount) {
        return new AccessibilityNodeInfo.CollectionInfo(1, columnCount, false);
    }
}
