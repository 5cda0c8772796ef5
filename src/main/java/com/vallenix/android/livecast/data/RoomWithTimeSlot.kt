package com.vallenix.android.livecast.data

/**
 * A live room with its time slot. The Gson list tokens name it; no file reads any of its fields, so it holds none.
 */
class RoomWithTimeSlot
