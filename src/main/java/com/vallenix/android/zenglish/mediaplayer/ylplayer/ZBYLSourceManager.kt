package com.vallenix.android.zenglish.mediaplayer.ylplayer

import com.vallenix.engine.playerv2.YLPlayerDataSource

/** The source a ZBYLPlayer plays now. */
class ZBYLSourceManager {
    @JvmField
    var currentSource: YLPlayerDataSource? = null
}
