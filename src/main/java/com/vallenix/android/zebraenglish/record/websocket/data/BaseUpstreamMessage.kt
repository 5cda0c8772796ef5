package com.vallenix.android.zebraenglish.record.websocket.data

import com.yuantiku.android.common.data.BaseData

/** A message the app sends to the scoring socket; type 1 is the init message, 2 a data packet. */
abstract class BaseUpstreamMessage : BaseData() {
    var type: Int = 0
}
