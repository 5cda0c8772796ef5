/*
 * Holds the state for warm-up seats: a data source, an enabled flag set at construction, an
 * optional seat layout and change listener, and a queue of pending users that starts empty.
 */
package unnamed;

import com.vallenix.android.livecast.data.SeatUserInfo;
import com.vallenix.android.livecast.ui.WarmupCSeatLayout;

import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WarmupSeatManager {

    @NotNull
    public final SeatDataSource dataSource;
    public boolean enabled;
    @Nullable
    public WarmupCSeatLayout seatLayout;
    @NotNull
    public final LinkedList<WarmupSeatHolder> pendingUsers;
    @Nullable
    public SeatChangeListener seatChangeListener;

    public WarmupSeatManager(@NotNull SeatDataSource seatDataSource, boolean z) {
        this.dataSource = seatDataSource;
        this.enabled = z;
        this.pendingUsers = new LinkedList<>();
    }

    public interface SeatChangeListener {
        /**
         * The first argument may be null, while the second may not.
         */
        void onSeatChanged(@Nullable SeatUserInfo seatUserInfo, @NotNull SeatUserInfo seatUserInfo2);
    }
}
