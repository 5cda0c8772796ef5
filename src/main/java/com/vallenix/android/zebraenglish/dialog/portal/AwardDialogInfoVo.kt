package com.vallenix.android.zebraenglish.dialog.portal

/**
 * Body of the award pop-up notification (conan-award/android/notification-pop). No caller reads a
 * field of it yet, so it holds none; Gson skips the server's fields.
 */
class AwardDialogInfoVo
