/*
 * BaseItem that also exposes an index and an optional, possibly null, resource id.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface ResourceItem extends BaseItem {
    int getIndex();

    @Nullable
    Long getResourceId();
}
