/*
 * Stores Room objects as JSON in a preferences table, scoped by the current user id and keyed by
 * StringFormatter2.concat of the room id and "room_". getRoom and updateRoom both build the key
 * the same way, so a room written by updateRoom is read back by getRoom with the same id. The
 * table and the singleton are each created lazily.
 */
package unnamed;

import com.vallenix.android.livecast.data.Room;
import com.zebra.service.account.AccountServiceApi;

public final class RoomStore extends BaseJsonMapParser implements RoomStore2 {
    public static volatile RoomStore instance;

    /**
     * Creates LivePrefManager.instance at most once under the class lock, then returns the table
     * for the configured pref id.
     */
    public static PrefTable getPrefs() {
        if (LivePrefManager.instance == null) {
            synchronized (LivePrefManager.class) {
                if (LivePrefManager.instance == null) {
                    LivePrefManager.instance = new LivePrefManager();
                }
            }
        }
        PrefManager prefManager = LivePrefManager.instance;
        prefManager.getClass();
        return prefManager.getPrefIdTable(LivePrefManager.config.prefId);
    }

    /**
     * Double-checked creation: because instance is volatile, a thread that skips the lock still
     * sees a fully built object.
     */
    public static RoomStore getInstance() {
        if (instance == null) {
            synchronized (RoomStore.class) {
                if (instance == null) {
                    instance = new RoomStore();
                }
            }
        }
        return instance;
    }

    @Override
    public final Room getRoom(int i) {
        return (Room) PreferenceStore.getObject(getPrefs(), getId(), StringFormatter2.concat(i, "room_"), Room.class);
    }

    @Override
    public final int getId() {
        // The id comes from the account service, so rooms saved under one user id are not visible
        // under another.
        return AccountServiceApi.INSTANCE.getUserLogic().getUserId();
    }

    @Override
    public final void updateRoom(Room room) {
        PreferenceStore.putString(getPrefs(), getId(), StringFormatter2.concat(room.getId(), "room_"), room.writeJson());
    }
}
