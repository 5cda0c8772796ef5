package com.vallenix.android.zebraenglish.capsule.previewcard

/**
 * A row of `capsule_preview_card_show_record_table`: when a user was last shown the preview card of
 * one outline (id 0 lets the database pick the id).
 */
data class CapsulePreviewCardRecord(
    val id: Long,
    val userId: Long,
    val outlineUniqKey: String?,
    val lastShowTime: Long,
)
