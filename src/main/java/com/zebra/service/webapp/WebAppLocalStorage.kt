package com.zebra.service.webapp

import unnamed.KeyValueStorage
import unnamed.ZStorage

/** Values the app hands its web app pages, by key, kept in the "webapp_local_storage" store. */
class WebAppLocalStorage {
    private val storage: KeyValueStorage
        get() = ZStorage.getStorage("webapp_local_storage", null)

    fun setItem(key: String, value: String) {
        storage.put(key, value)
    }
}
