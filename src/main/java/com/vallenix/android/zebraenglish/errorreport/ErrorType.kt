package com.vallenix.android.zebraenglish.errorreport

/** What kind of error was reported. */
enum class ErrorType {
    InvalidServerData,
    ExoplayerError,
}
