/*
 * Room model holding the given room config and message handler, plus a bundle built from the
 * arguments and fresh extra and mediator objects, each returned by its getter.
 */
package unnamed

import android.os.Bundle
import com.vallenix.zebra.live.room.RoomBundle
import com.vallenix.zebra.live.room.RoomExtra
import com.vallenix.zebra.live.room.RoomMessageHandler
import com.vallenix.zebra.live.room.roominterface.RoomInterface
import com.vallenix.zebra.live.service.RoomMediator
import com.zebra.android.ai.oral.data.AiOralRoom

/**
 * 房间模型
 */
class RoomImpl(val roomConfig: AiOralRoom, arguments: Bundle?, val messageHandler: RoomMessageHandler) : RoomInterface {
    private val roomBundle = RoomBundle(arguments)
    private val roomExtra = RoomExtra()
    private val roomMediator = RoomMediator()

    override fun getRoom() = roomConfig
    override fun getRoomBundle() = roomBundle
    override fun getRoomExtra() = roomExtra
    override fun getRoomMessageHandler() = messageHandler
    /**
     * Only the message handler is released; the bundle, extra and mediator are left as they are.
     */
    override fun release() {
        messageHandler.release()
    }

    override fun getRoomMediator() = roomMediator
}
