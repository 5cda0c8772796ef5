/*
 * Decides whether a growth room is available for a room or a TV room. Both checks need a non-empty
 * URL and a status that passes the shared rule that only 1 and 2 are accepted.
 */
package unnamed;

import com.vallenix.android.livecast.data.Room;
import com.vallenix.android.livecast.data.TVRoom;

import org.jetbrains.annotations.Nullable;

public final class GrowthRoomUtilsKt {
    /**
     * A null room gives false. Otherwise a room with URL "x" and status 2 gives true, and one with
     * status 3 gives false.
     */
    public static final boolean isGrowthRoomAvailable(@Nullable Room room) {
        if (room == null) {
            return false;
        }
        CharSequence growthRoomUrl = room.getGrowthRoomUrl();
        return !(growthRoomUrl == null || growthRoomUrl.length() == 0) && isValidGrowthRoomStatus(room.getGrowthRoomStatus());
    }

    /**
     * Same rule as the room version, applied to the separate TVRoom type.
     */
    public static final boolean isTvGrowthRoomAvailable(@Nullable TVRoom room) {
        if (room == null) {
            return false;
        }
        CharSequence growthRoomUrl = room.getGrowthRoomUrl();
        return !(growthRoomUrl == null || growthRoomUrl.length() == 0) && isValidGrowthRoomStatus(room.getGrowthRoomStatus());
    }

    public static final boolean isValidGrowthRoomStatus(int status) {
        // Only the values 1 and 2 pass, and 0, negatives and anything above 2 fail.
        return status == 1 || status == 2;
    }
}
