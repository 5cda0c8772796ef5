package com.vallenix.android.zebraenglish.homeidentity

/** The kind of home a user lands on. */
enum class LaunchIdentity {
    /** The subject (lesson) home with its tabs. */
    SUBJECT,
    /** Any other home, opened through the subject service. */
    OTHER;

    fun isSubjectHome(): Boolean = this == SUBJECT
}
