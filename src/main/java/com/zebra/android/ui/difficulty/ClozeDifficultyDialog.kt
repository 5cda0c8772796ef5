package com.zebra.android.ui.difficulty

import com.zebra.android.ui.lexile.LexileDialog

/**
 * Explains a cloze-difficulty label: its message ("cloze_difficulty_message") above its picture
 * ("cloze_difficulty_image_url"); a tap closes it.
 */
class ClozeDifficultyDialog : LexileDialog() {
    override val messageKey = "cloze_difficulty_message"
    override val imageUrlKey = "cloze_difficulty_image_url"
}
