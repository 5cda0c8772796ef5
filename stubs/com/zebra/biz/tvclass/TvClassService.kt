// Stands in for the TV-class module's service API (com.zebra.biz.tvclass), a module that is not in
// this program: only the members the home screen calls. No implementation is registered, so
// TvClassServiceHolder.service stays null and the callers skip their TV-class work.
package com.zebra.biz.tvclass

import com.vallenix.android.livecast.data.TVRoom
import kotlinx.coroutines.flow.Flow
import unnamed.ResultWrapper

interface TvClassService {
    val tvPreDownloadHelper: TvPreDownloadHelper?

    val livecastUtils: LivecastUtils

    val tvRoomCaller: TvRoomCaller

    interface TvPreDownloadHelper {
        /** Starts over, as after a user change. */
        fun reset()

        /** Stops pre-downloading while home is shown. */
        fun release()
    }

    interface LivecastUtils {
        /** The state a live class card logs for a room: its live state read against its start time. */
        fun formatStatus(roomStatus: Int, startTime: Long): String
    }

    interface TvRoomCaller {
        /** The chain of TV class rooms a room belongs to, as it stands now. */
        fun getRoomChainInfo(userId: Int, roomId: Long): Flow<ResultWrapper<RoomChainInfo>>
    }

    /** The room now on in a chain, the ones before and after it, its text and whether the child attended. */
    class RoomChainInfo {
        var currentRoom: TVRoom? = null
        var nextRoom: TVRoom? = null
        var previousRoom: TVRoom? = null
        var tvDesc: String? = null
        var roomChainAttened: Boolean? = null
    }
}
