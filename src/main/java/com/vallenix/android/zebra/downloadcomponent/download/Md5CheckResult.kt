package com.vallenix.android.zebra.downloadcomponent.download

/** The check of an unpacked zip against its check_md5_map.json: passed, failed, or no map to check. */
enum class Md5CheckResult {
    SUCCESS,
    FAILURE,
    IGNORE,
}
