package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemFactory {
    public static AccessibilityNodeInfo.CollectionItemInfo createCollectionItemInfo(int columnIndex, boolean heading) {
        // One cell in row 0 and column columnIndex, each span 1. heading marks it as a heading.
        return new AccessibilityNodeInfo.CollectionItemInfo(0, 1, columnIndex, 1, heading);
    }
}
