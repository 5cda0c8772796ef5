package com.vallenix.android.zebraenglish.storage

import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's resource cache folders and when each resource in them last changed; a resource
 * updated in place gets the time of its update, so a cache clean-up by age keeps it.
 */
object ResourceCacheManager {
    private val cacheDirs = ConcurrentHashMap.newKeySet<String>()

    @JvmStatic
    fun addCacheDir(path: String) {
        cacheDirs.add(path)
    }

    @JvmStatic
    fun getCacheDirs(): Set<String> = cacheDirs.toSet()

    @JvmStatic
    fun onResourceUpdated(path: String) {
        File(path).setLastModified(System.currentTimeMillis())
    }
}
