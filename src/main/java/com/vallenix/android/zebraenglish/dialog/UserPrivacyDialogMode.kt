package com.vallenix.android.zebraenglish.dialog

/** Why the privacy consent is asked: the first launch, or an update of the agreements. */
enum class UserPrivacyDialogMode {
    FIRST_LAUNCH,
    PROTOCOL_UPDATED,
}
