package com.vallenix.android.zenglish.mediaplayer.ylplayer

import android.os.Handler
import android.os.Looper

/** Where a ZBYLPlayer's engine events are handled: the callback thread's handler (the main thread). */
class ZBYLPlayerConfig(@JvmField val callbackHandler: Handler = Handler(Looper.getMainLooper()))
