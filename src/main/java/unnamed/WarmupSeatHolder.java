/*
 * Pairs a seat's user info with the layout that shows it during warmup.
 */
package unnamed;

import com.vallenix.android.livecast.data.SeatUserInfo;
import com.vallenix.android.livecast.ui.WarmupSeatLayout;
import com.vallenix.android.livecast.util.warmup.WarmupEnterType;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WarmupSeatHolder {
    @NotNull
    public final SeatUserInfo seatUser;
    @NotNull
    public final WarmupSeatLayout seatLayout;

    public WarmupSeatHolder(@NotNull WarmupEnterType warmupEnterType, @NotNull SeatUserInfo seatUserInfo, @NotNull WarmupSeatLayout warmupSeatLayout) {
        // The enter type is null-checked but not stored; only the seat user and the layout are
        // kept, and all three arguments throw on null.
        Intrinsics.checkNotNullParameter(warmupEnterType, "warmupEnterType");
        Intrinsics.checkNotNullParameter(seatUserInfo, "seatUser");
        Intrinsics.checkNotNullParameter(warmupSeatLayout, "seatLayout");
        this.seatUser = seatUserInfo;
        this.seatLayout = warmupSeatLayout;
    }
}
