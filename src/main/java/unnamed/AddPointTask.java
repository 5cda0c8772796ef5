/*
 * A Runnable that calls AddedPointHelper.showAddedPoint again for the same point and amount,
 * passing the stored attempt count plus one. Both the helper and the point are null-checked before
 * the call, so a null one throws instead of reaching the helper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.data.AddedPoint;
import com.vallenix.android.zebraenglish.util.AddedPointHelper;

public final class AddPointTask implements Runnable {

    public final AddedPointHelper helper;

    public final AddedPoint addedPoint;

    public final int amount;

    public final int attempt;

    public AddPointTask(AddedPointHelper addedPointHelper, AddedPoint addedPoint, int i, int i2) {
        this.helper = addedPointHelper;
        this.addedPoint = addedPoint;
        this.amount = i;
        this.attempt = i2;
    }

    @Override
    public final void run() {
        AddedPointHelper addedPointHelper = this.helper;
        Intrinsics.checkNotNullParameter(addedPointHelper, "this$0");
        AddedPoint addedPoint = this.addedPoint;
        Intrinsics.checkNotNullParameter(addedPoint, "$addedPoint");
        // The stored count is never changed; attempt 0 passes 1 and attempt 2 passes 3, so each
        // new task carries the count it was built with.
        int i = this.attempt + 1;
        addedPointHelper.showAddedPoint(addedPoint, this.amount, i);
    }
}
