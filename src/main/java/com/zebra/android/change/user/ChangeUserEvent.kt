package com.zebra.android.change.user

/** Steps of switching to another child's profile. */
enum class ChangeUserEvent {
    CHANGING,
    SUCCESS,
    FAILED,
}
