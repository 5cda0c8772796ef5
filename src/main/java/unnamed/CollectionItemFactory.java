package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemFactory {
    public static AccessibilityNodeInfo.CollectionItemInfo createCollectionItemInfo(int i, boolean z) {
        // One cell in row 0 and column i, each span 1. z marks it as a heading.
        return new AccessibilityNodeInfo.CollectionItemInfo(0, 1, i, 1, z);
    }
}
