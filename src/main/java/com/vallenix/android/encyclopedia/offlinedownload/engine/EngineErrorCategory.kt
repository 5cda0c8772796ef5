package com.vallenix.android.encyclopedia.offlinedownload.engine

/** What kind of failure the offline course download engine reports (PlayerDownloadEngine maps the engine's errors to these). */
enum class EngineErrorCategory {
    DISK_FULL,
    DISK_OPS,
    NETWORK,
    UNKNOWN
}
