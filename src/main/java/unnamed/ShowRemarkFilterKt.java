/*
 * Decides whether a show remark still has an action left to do, and keys completion per action by
 * remark id and action id. hasPendingAction looks at the actions only when the remark's in-point
 * gray-scale flag is set. It returns true for the first action of type 0 with a positive count
 * that isActionDone does not count as done. An action is done when its status is 1 or its key is
 * in ShowRemarkStore's completed keys.
 */
package unnamed;

import com.vallenix.android.zebraenglish.exhibit.data.LiveShowRemarkAction;
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public final class ShowRemarkFilterKt {

    public static final boolean hasPendingAction(@NotNull ShowRemark remark) {
        boolean flag = remark.getInPointGrayScale();
        if (flag) {
            final List actions = remark.getShowRemarkActionVOs();
            // A null action list is treated as empty, which gives false.
            var iterable = actions != null ? actions : EmptyList.INSTANCE;
            // Loops over the copy made by toList rather than over the remark's own list.
            List list = kotlin.collections.CollectionsKt.toList((Iterable)iterable);
            if (!list.isEmpty()) {
                Iterator iter = list.iterator();
                while (iter.hasNext()) {
                    final var action = (LiveShowRemarkAction)iter.next();
                    if (action.getType() == 0 && action.getCount() > 0 && !isActionDone(action)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @NotNull
    public static final String actionKey(@NotNull LiveShowRemarkAction $this$actionKey) {
        // For example, remark id 12 and action id 3 give the key "12.3".
        return $this$actionKey.getRemarkId() + "." + $this$actionKey.getId();
    }

    public static final boolean isActionDone(@NotNull LiveShowRemarkAction $this$isActionDone) {
        // Status 1 is checked first, so the store is read only for actions whose status is not 1.
        return $this$isActionDone.getStatus() == 1 || ShowRemarkStore.getCompletedKeys().contains(actionKey($this$isActionDone));
    }
}
