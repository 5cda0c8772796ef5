/*
 * Declares lookup of a Room by integer id and an update of a given Room.
 */
package unnamed;

import com.vallenix.android.livecast.data.Room;

public interface RoomStore2 {
    Room getRoom(int roomId);

    void updateRoom(Room room);
}
