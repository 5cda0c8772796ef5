package unnamed

import com.vallenix.android.livecast.data.RoomWithTimeSlot
import com.google.gson.reflect.TypeToken

class RoomWithTimeSlotListToken : TypeToken<List<RoomWithTimeSlot>>()
