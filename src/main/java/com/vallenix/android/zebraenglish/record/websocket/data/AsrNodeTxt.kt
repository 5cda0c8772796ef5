package com.vallenix.android.zebraenglish.record.websocket.data

import com.yuantiku.android.common.data.BaseData

/** The recognized text the server attaches to a downstream message. */
class AsrNodeTxt : BaseData() {
    var text: String? = null
}
