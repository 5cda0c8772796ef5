package com.yuanfudao.android.frog

import android.util.Log
import com.yuanfudao.android.frog.model.FrogData

/** Sends Frog events; here they go to Android's log under the tag "Frog". */
object Frog {
    private const val TAG = "Frog"

    @JvmStatic
    fun log(data: FrogData) {
        Log.i(TAG, data.toString())
    }
}
