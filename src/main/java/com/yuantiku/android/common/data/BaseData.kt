package com.yuantiku.android.common.data

import com.google.gson.Gson
import com.yuantiku.android.common.json.IJsonable

/** Base of the app's JSON data classes: writeJson() gives the object's Gson form. */
open class BaseData : IJsonable {
    override fun writeJson(): String = GSON.toJson(this)

    /** Whether the data the server sent is complete enough to show; subclasses say what that takes. */
    open fun isValid(): Boolean = true

    private companion object {
        val GSON = Gson()
    }
}
