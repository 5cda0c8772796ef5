package com.vallenix.android.zebraenglish.moment.data

import com.vallenix.zebraenglish.moment.common.data.ZebraMoment

/** The server's answer to a posted moment: the stored moment and the page to open next, if any. */
data class MomentWithJumpUrlResponse(
    val moment: ZebraMoment? = null,
    val successJumpUrl: String? = null,
)
